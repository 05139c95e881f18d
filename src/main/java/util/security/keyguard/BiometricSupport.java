package util.security.keyguard;

import android.content.Context;
import android.os.Build;

import androidx.biometric.BiometricManager;

/** The device's biometric support, and the callback a biometric verification answers to. */
public final class BiometricSupport {

    /** Answers of a biometric verification (as the platform's prompt gives them). */
    public interface BiometricsCallback {
        void onError(int errorCode, CharSequence message);

        void onFailed();

        void onHelp(int helpCode, CharSequence message);

        void onSucceeded(boolean deviceCredentialUsed, long timeThreshold);
    }

    private BiometricSupport() {
    }

    /** Biometric support as the platform's BiometricManager (API 29 on) tells it. */
    public static KeyguardStatus.CacheLoaderHost getHost(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return getHostCompat(context);
        }
        android.hardware.biometrics.BiometricManager manager =
                context.getSystemService(android.hardware.biometrics.BiometricManager.class);
        if (manager == null) {
            return KeyguardStatus.CacheLoaderHost.NO_HARDWARE;
        }
        return KeyguardStatus.CacheLoaderHost.of(manager.canAuthenticate());
    }

    /** Biometric support as androidx's BiometricManager tells it on every version. */
    public static KeyguardStatus.CacheLoaderHost getHostCompat(Context context) {
        return KeyguardStatus.CacheLoaderHost.of(BiometricManager.from(context)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK));
    }
}
