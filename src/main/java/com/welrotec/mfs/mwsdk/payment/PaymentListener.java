package com.welrotec.mfs.mwsdk.payment;

import service.PaymentService;
import sdk.setup.SetupError;

/**
 * The PaymentListener interface.
 *
 * <p>
 * Clients desiring to activate the Payment service should implement this interface
 * to receive notification about the service's state.
 * </p>
 */
public interface PaymentListener {

    /**
     * This method is called when authentication is required.
     * @param serviceId The service ID.
     * @param paymentOption The payment option.
     * @param timeout The remaining time.
     */
    void onAuthenticationRequired(final PaymentService serviceId, final VerificationMethod paymentOption, final long timeout);


    /**
     * This method is called when an error has occurred.
     * @param error The error.
     */
    void onError(final SetupError error);
}
