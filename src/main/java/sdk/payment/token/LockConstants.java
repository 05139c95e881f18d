package sdk.payment.token;

/** A payment application on the secure element: its AID, label and lock state. */
public interface LockConstants {

    /** Whether the application is locked. */
    enum LockState {
        LOCKED,
        UNLOCKED
    }

    String getAid();

    String getLabel();

    LockState getLockStatus();
}
