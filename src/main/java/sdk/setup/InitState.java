package sdk.setup;

/**
 * The current initialization state of the SDK.
 */
public enum InitState {
    /**
     * The state when the SDK is not initialized.
     */
    STATE_NOT_INITIALIZED,
    /**
     * The state when the SDK is now initializing.
     */
    STATE_INITIALIZING_IN_PROGRESS,
    /**
     * The state when the SDK is initialized.
     */
    STATE_INITIALIZED;
}
