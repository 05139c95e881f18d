package service;

import com.welrotec.mfs.mwsdk.payment.CredentialsTimeoutListener;
import com.welrotec.mfs.mwsdk.payment.VerificationMethod;

/**
 * The activated contactless payment service: the transaction in progress and the listener told
 * when the cardholder's verification runs out.
 */
public interface PaymentService {

    PaymentCallback getTransactionContext();

    void setCVMResetTimeoutListener(CredentialsTimeoutListener listener);

    /** The cardholder verifier for the given verification method. */
    Object getCHVerifier(VerificationMethod method);
}
