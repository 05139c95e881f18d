package com.welrotec.mfs.mwsdk.payment;

import service.PaymentService;

/**
 * The CredentialsTimeoutListener interface. <br>
 *
 * Clients wishing to register a listener on the timer credentials
 * so that they may receive a notification of the credentials
 * timeout should implement this interface.
 */
public interface CredentialsTimeoutListener {

    /**
     * This method is called when the credentials timeout has been reached.
     * @param paymentService The payment service.
     * @param serviceConfig The service config.
     * @param remainingTime The remaining time.
     */
    void onCredentialsTimeout(PaymentService paymentService, VerificationMethod serviceConfig, long remainingTime);

    /**
     * This method is called when the credentials timeout has counted down.
     * @param remaining the remaining time
     */
    void onCredentialsTimeoutCountDown(int remaining);
}
