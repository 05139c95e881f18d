package sdk.payment.token;

/**
 * Possible errors during token synchronization process.
 * 
 */
public enum TokenSyncError {

	/**
	 * Internal Error.
	 */
	TOKEN_SYNC_INTERNAL_COMPONENT_ERROR,

	/**
	 * WSE status error.
	 */
	TOKEN_SYNC_SERVER_ERROR,

	/**
	 * WSE status error.
	 */
	TOKEN_SYNC_WRONG_FORMAT_OR_MISSING_PARAM,

	/**
	 * WSE status error.
	 */
	TOKEN_SYNC_SERVICE_UNAVAILABLE,

	/**
	 * WSE status error.
	 */
	TOKEN_SYNC_UNEXPECTED_INTERNAL_ERROR,

	/**
	 * WSE status error.
	 */
	TOKEN_SYNC_EXTERNAL_SYSTEM_UNAVAILABLE,

	/**
	 * WSE status error.
	 */
	TOKEN_SYNC_UNKNOWN_WALLET_PROVIDER_ID,

	/**
	 * WSE status error.
	 */
	TOKEN_SYNC_UNKNOWN_WALLET_ID,

	/**
	 * WSE status error.
	 */
	TOKEN_SYNC_MISSING_REQUIRED_PARAMETER,

	/**
	 * WSE status error.
	 */
	TOKEN_SYNC_UNKNOWN_STATE,

	/**
	 * Token sync server processed error.
	 */
	TOKEN_SYNC_SERVER_PROCESS_ERROR,

	/**
	 * Token sync data exception error.
	 */
	TOKEN_SYNC_ERROR_JSON_DATA_EXCEPTION,

	/**
	 * Token sync read/connect timeout error.
	 */
	TOKEN_SYNC_OPERATION_TIMEOUT,

	/**
	 * Token sync error getting card list.
	 */
	TOKEN_SYNC_ERROR_GETTING_CARD_LIST,

	/**
	 * Token sync blocked.
	 */
	TOKEN_SYNC_BLOCKED,

	/**
	 * Token sync error. SDK is not initialized.
	 */
	TOKEN_SYNC_ERROR_SDK_NOT_INITIALIZED

}
