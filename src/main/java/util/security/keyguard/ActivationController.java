package util.security.keyguard;

/** Told how a cardholder verification on the device ended. */
public interface ActivationController {
    void onAuthenticated(boolean deviceCredentialUsed, long timeThreshold);

    void onCancelled();
}
