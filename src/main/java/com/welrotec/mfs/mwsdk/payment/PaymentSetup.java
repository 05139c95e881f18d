package com.welrotec.mfs.mwsdk.payment;

/**
 * This interface serves as a callback to setup payment callbacks.
 */
public interface PaymentSetup {

    /**
     * Setup and return the {@link PaymentListener}.
     *
     * @return the payment listener
     */
    PaymentListener setupListener();

    /**
     * Setup the required plug-in(s).
     */
    void setupPluginRegistration();

    /**
     * Setup action to be performed to activate the card(s).
     *
     * @return the card activation result
     */
    boolean setupCardActivation();

}
