package util.payment.auth;

import com.welrotec.mfs.mwsdk.payment.VerificationMethod;

/**
 * Auth Handler factory to produce different authentication mechanism based on
 * the VerificationMethod.
*/
public interface HandlerFactory {
    /**
     * Create the object based on the VerificationMethod.
     *
     * @param viaType        Via type contains the information about the input method
     *                       used to make the payment.
     * @param params        List of the parameters required for creating the
     *                      object.
     * @return the created handler object.
     */
    Object create(VerificationMethod viaType, Object... params);
}
