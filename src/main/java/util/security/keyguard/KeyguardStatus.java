package util.security.keyguard;

import androidx.biometric.BiometricManager;

/** The device's screen lock and biometric states as the SDK's cardholder verification sees them. */
public final class KeyguardStatus {

    private KeyguardStatus() {
    }

    /** Whether a secure screen lock (PIN, pattern, password) is set. */
    public enum LockStatus {
        SUPPORTED,
        SECURE_LOCK_NOT_PRESENTED
    }

    /** Whether biometrics can verify the cardholder. */
    public enum CacheLoaderHost {
        SUPPORTED,
        NO_HARDWARE,
        HARDWARE_UNAVAILABLE,
        NONE_ENROLLED,
        NOT_SUPPORTED;

        /** From a BiometricManager.canAuthenticate answer (the platform's and androidx's codes agree). */
        static CacheLoaderHost of(int canAuthenticate) {
            switch (canAuthenticate) {
                case BiometricManager.BIOMETRIC_SUCCESS:
                    return SUPPORTED;
                case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                    return NO_HARDWARE;
                case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                    return HARDWARE_UNAVAILABLE;
                case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                    return NONE_ENROLLED;
                default:
                    return NOT_SUPPORTED;
            }
        }
    }
}
