package wallet;

/** State of the wallet's secure enrolment. */
public enum SecureEnrollmentState {
    WSE_REQUIRED, WSE_NOT_REQUIRED, WSE_STARTED, WSE_COMPLETED
}
