package provisioning;

/**
 * Type definition for errors related to the provisioning operation.
 */
public enum ProvisioningError {
    /**
     * No internet available.
     */
    NO_INTERNET,
    /**
     * Connection timeout.
     */
    CONNECTION_TIMEOUT,
    /**
     * Communication error.
     */
    COMMUNICATION_ERROR,
    /**
     * The server has encountered an error while processing the request.
     */
    SERVER_ERROR,
    /**
     * An error has occurred while processing the request.
     */
    INTERNAL_ERROR,
    /**
     * FPAN is not eligible for provisioning.
     */
    FPAN_NOT_ELIGIBLE,
    /**
     * Requested BIN is not known.
     */
    UNKNOWN_BIN,
    /**
     * Requested card product is not known.
     */
    UNKNOWN_CARD_PRODUCT,
    /**
     * Requested card product is not supported.
     */
    CARD_PRODUCT_NOT_SUPPORTED,
    /**
     * Presented CVV is invalid.
     */
    INCORRECT_CVV,
    /**
     * Card is already provisioned in wallet.
     */
    CARD_ALREADY_PROVISIONED_IN_WALLET,
    /**
     * Device is not eligible.
     */
    DEVICE_NOT_ELIGIBLE,
    /**
     * Requested resource was not found.
     */
    RESOURCE_NOT_FOUND,
    /**
     * Invalid authentication token provided.
     */
    INCORRECT_AUTHENTICATION_TOKEN,
    /**
     * Card has been provisioned too many times.
     */
    CARD_PROVISIONING_COUNT_EXCEEDED,
    /**
     * Identity and verification method is not known.
     */
    UNKONOWN_IDV_METHOD,
    /**
     * Provisioning is not allowed.
     */
    PROVISIONING_NOT_ALLOWED,
    /**
     * Incorrect one time pin provided.
     */
    INCORRECT_OTP,
    /**
     * Incorrect one time pin provided, too many tries.
     */
    INCORRECT_OTP_MAX_TRY_EXCEEDED,
    /**
     * The OTP has been expired.
     */
    OTP_EXPIRED,
    /**
     * No IdV Method found.
     */
    IDV_METHOD_NOT_AVAILABLE,
    /**
     * Internal error.
     */
    UNEXPECTED_INTERNAL_ERROR,
    /**
     * External system is not available.
     */
    EXTERNAL_SYSTEM_UNAVAILABLE,
    /**
     * Wallet provider ID not known.
     */
    UNKNOWN_WALLET_PROVIDER_ID,
    /**
     * Wallet ID not known.
     */
    UNKNOWN_WALLET_ID,
    /**
     * Digital card ID not known.
     */
    UNKNOWN_DIGITAL_CARD_ID,
    /**
     * Correlation  ID not known.
     */
    UNKNOWN_CORRELATION_ID,
    /**
     * Card state does not allow the requested operation.
     */
    CARD_STATE_DOES_NOT_ALLOW_REQUESTED_OPERATION,
    /**
     * Operation already ongoing.
     */
    OPERATION_ALREADY_ONGOING,
    /**
     * Operation failed.
     */
    OPERATION_FAILED,
    /**
     * The device identification is unknown.
     */
    UNKNOWN_DEVICE_ID,
    /**
     * The request is missing required parameters.
     */
    MISSING_REQUIRED_PARAMETER,
    /**
     * Requested issuer ID is not known.
     */
    UNKNOWN_ISSUER_ID,
    /**
     * Requested card ID is not known.
     */
    UNKNOWN_CARD_ID,
    /**
     * The provided TermsAndConditions resource ID does not exist.
     */
    NO_TNC_RESOURCE_ID,
    /**
     * Invalid TermsAndConditions data type.
     */
    INVALID_TNC_DATA_TYPE,
    /**
     * Writing configuration data to secure storage failed.
     */
    SECURESTORAGE_WRITE_CONFIG_DATA_ERROR,
    /**
     * Wiping secure storage failed.
     */
    SECURESTORAGE_WIPE_ALL_ERROR,
    /**
     * Context is missing.
     */
    CONTEXT_MISSING_ERROR,
    /**
     * 3DS authentication failed.
     */
    WEB_3DS_AUTHENTICATION_FAILED,
    /**
     * 3DS data error.
     */
    WEB_3DS_DATA_ERROR,
    /**
     * App to app data error.
     */
    APP_TO_APP_DATA_ERROR,
    /**
     * Invalid card data.
     */
    INVALID_CARD_DATA,
    /**
     * No card metadata.
     */
    NO_CARD_META_DATA,
    /**
     * Error parsing card metadata JSON.
     */
    CARD_META_DATA_JSON_ERROR,
    /**
     * No card data.
     */
    NO_CARD_DATA,
    /**
     * Invalid asset type requested.
     */
    INVALID_ASSET_TYPE,
    /**
     * Invalid asset version requested.
     */
    INVALID_ASSET_VERSION,
    /**
     * Asset not available.
     */
    ASSET_NOT_AVAILABLE,
    /**
     * Blocked, secure wallet enrollment required.
     */
    BLOCKED_SECURE_WALLET_ENROLLMENT_REQUIRED,
    /**
     * Device is suspicious.
     */
    DEVICE_SUSPICIOUS,
    /**
     * Error parsing server response.
     */
    SERVER_RESPONSE_JSON_ERROR;
}
