package provisioning;

/**
 * Possible values of the challenge state.
 */
public enum ChallengeStatus {
    /**
     * Challenge state is active.
     */
    ACTIVE,
    /**
     * Challenge state is pending and no identity and verification method is selected.
     */
    IDV_METHOD_NOT_SELECTED,
    /**
     * Challenge state is pending and waiting for one time pin.
     */
    OTP_NEEDED,
    /**
     * Challenge state requires 3DS handling.
     */
    WEB3DS_NEEDED,
    /**
     * App2App is selected.
     */
    APP2APP_SELECTED;
}
