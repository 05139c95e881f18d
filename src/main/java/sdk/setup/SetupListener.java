/*
 * Receives setup progress stages, completion, and failures as callbacks.
 */
package sdk.setup;

public interface SetupListener {

    void onSetupProgress(SetupProgress stage, String message);

    void onSetupComplete();

    void onError(SetupError error);
}
