package util.payment.auth;

import com.welrotec.mfs.mwsdk.payment.c_2;

/**
 * Auth Handler factory to produce different authentication mechanism based on
 * the c_2.
*/
public interface HandlerFactory {
    /**
     * Create the object based on the c_2.
     *
     * @param viaType        Via type contains the information about the input method
     *                       used to make the payment.
     * @param params        List of the parameters required for creating the
     *                      object.
     * @return the created handler object.
     */
    Object create(c_2 viaType, Object... params);
}
