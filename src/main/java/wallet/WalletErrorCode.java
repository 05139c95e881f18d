package wallet;

/** Where a wallet secure enrolment failed. */
public enum WalletErrorCode {
    WSE_CPS_COMPONENT_NOT_INITIALIZED
}
