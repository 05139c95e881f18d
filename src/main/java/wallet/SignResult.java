package wallet;

/**
 * Provides list of possible RSA sign results
 */
public enum SignResult {
    /**
     * Signature generation successful
     */
    SUCCESS,

    /**
     * Authentication is needed before the signature can be generated.
     */
    NEEDS_AUTHENTICATION,

    /**
     * Failed to generate RSA signature.
     */
    FAILED_TO_GENERATE_RSA_SIGNATURE,

    /**
     * Internal error occurred
     */
    INTERNAL_ERROR
}
