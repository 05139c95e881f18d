package com.welrotec.mfs.mwsdk.payment;

import setup.CacheLoaderHost;
import sdk.payment.token.PaymentType;
import sdk.payment.token.TokenizedCardManager;

/**
 * The PaymentService interface.
 */
public interface PaymentService extends CacheLoaderHost {

    /**
     * This method activates the payment service.
     *
     * @param tokenizedCardManager the tokenized card manager
     * @param paymentType          the payment type
     * @param listener             the listener to be notified of the service's state
     */
    void activate(final TokenizedCardManager tokenizedCardManager, final PaymentType paymentType, final PaymentListener listener);

    /**
     * Deactivate the payment service.
     */
    void deactivate();

    service.PaymentService getActivatedPaymentService();
}
