package com.welrotec.mfs.mwsdk.payment;

import util.payment.session2.CardSessionConfig;

/**
 * This class is used as an abstract representation of the payment options.
 *
 */
public abstract class PaymentOptions {

    /**
     * Builder for {@link PaymentOptions}.
     */
    public static class Builder {

        public int timeout = 978;

        public int retryCount = 45;

        public boolean debug = false;

        public int flags = 0;

        public long startTime = 0L;

        public long endTime = 0L;

        public boolean enabled = true;

        /**
         * Returns built Payment Options.
         *
         * @return The built payment {@link PaymentOptions}.
         */
        public PaymentOptions build() {

            final PaymentOptions options = new CardSessionConfig(this.timeout, this.retryCount, this.debug, this.flags, this.startTime

                    , this.endTime, this.enabled);
            user = (guest + 31) % 128;
            return options;
        }


        public static int user = 1;

        public static int guest;
    }
}
