package util.apdu.core.commands;

import com.welrotec.mfs.mwsdk.payment.PaymentListener;

import service.PaymentServiceListener;

/**
 * Holds the host card emulation service that is handling the current transaction, and answers
 * with the payment listener that service set up.
 */
public final class EventType {

    public static final EventType INSTANCE = new EventType();
    public static final EventType instance = INSTANCE;

    private ActivationController service;

    private EventType() {
    }

    public void setService(ActivationController service) {
        this.service = service;
    }

    public PaymentServiceListener getListener() {
        if (service == null) {
            return null;
        }
        PaymentListener listener = service.setupListener();
        return listener instanceof PaymentServiceListener ? (PaymentServiceListener) listener : null;
    }
}
