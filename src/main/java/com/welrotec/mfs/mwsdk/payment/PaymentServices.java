package com.welrotec.mfs.mwsdk.payment;

import util.internal.common.payment.DefaultPaymentService;

/**
 * This class serves as the factory for the default {@code PaymentService}.
 *
 */
public abstract class PaymentServices {

    public static int lastIndex;
    public static int seed = 1;

    /**
     * Returns the default payment service.
     *
     * @return The {@link PaymentService}.
     */
    public static PaymentService getService() {
        final int current = seed;
        final int next = (current & 5) + (current | 5);
        lastIndex = next % 128;
        if (next % 2 != 0) {
            getDefaultService();
            throw null;
        }
        return getDefaultService();
    }

    /**
     * Returns the default payment service instance.
     *
     * @return The {@link PaymentService}.
     */
    public static PaymentService getDefaultService() {
        final int next = seed + 89;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            DefaultPaymentService.getInstance();
            throw null;
        }
        return DefaultPaymentService.getInstance();
    }
}
