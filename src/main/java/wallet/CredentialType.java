package wallet;

/**
 * Types of card credentials.
 */
public enum CredentialType {
    /**
     * Mobile PIN
     */
    MOBILE_PIN,
    NONE
}
