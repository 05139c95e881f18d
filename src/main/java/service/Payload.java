package service;

/** The payment data made ready for the next transaction. */
public interface Payload {

    /** Forgets the payment data once it can no longer be used. */
    void clear();
}
