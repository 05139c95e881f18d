package sdk.payment.token;

/**
 * Possible errors during PIN management.
 * 
 */
public enum PinError {

	/**
	 * Mismatched confirmation when creating PIN.
	 */
	PIN_CONFIRMATION_MISMATCH,

	/**
	 * PIN failed to be set.
	 */
	PIN_SET_FAILED,

	/**
	 * PIN was intentionally left unchanged.
	 */
	PIN_NOT_CHANGED,

	/**
	 * The PIN is not supported at the moment.
	 */
	PIN_NOT_SUPPORTED,

	/**
	 * PIN is not yet set.
	 */
	PIN_NOT_EXISTING,

	/**
	 * PIN is already set. It cannot be replaced.
	 */
	PIN_ALREADY_EXISTING,

	/**
	 * PIN was rejected, e.g. due to invalid characters, sequence, etc.
	 */
	PIN_CONDITION_NOT_SATISFIED,

	/**
	 * Internal error on checking PIN correctness.
	 */
	PIN_VERIFY_INTERNAL_ERROR
}
