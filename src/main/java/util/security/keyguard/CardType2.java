package util.security.keyguard;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;

import java.util.concurrent.Executor;

/**
 * Shows the platform's biometric prompt for a cardholder verification, one at a time: the prompt's
 * answers go to the caller's {@link CryptoException2.BiometricsCallback}, and its negative button
 * cancels the verification through the {@link CancelController}.
 */
public final class CardType2 {

    /** The prompt on screen; cleared once it has answered or been cancelled. */
    private static BiometricPrompt shownPrompt;

    static synchronized void reset() {
        shownPrompt = null;
    }

    /**
     * Asks for biometrics; with {@code confirmationRequired} the user also confirms after a
     * passive biometric (face) has been recognised.
     */
    public void authenticate(Context context, CharSequence title, CharSequence description, CharSequence cancelText,
                             CancelController cancelController, CryptoException2.BiometricsCallback callback,
                             boolean confirmationRequired) {
        Executor executor = context.getMainExecutor();
        BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                .setTitle(title)
                .setDescription(description)
                .setConfirmationRequired(confirmationRequired)
                .setNegativeButton(cancelText, executor, new CardType2$1(this, cancelController, callback))
                .build();
        show(prompt);
        prompt.authenticate(cancelController.getCancellationSignal(), executor,
                new CardType2$3(this, confirmationRequired, callback));
    }

    /** Asks for biometrics with the platform's default confirmation behaviour. */
    public void authenticate(Context context, CharSequence title, CharSequence description, CharSequence cancelText,
                             CancelController cancelController, CryptoException2.BiometricsCallback callback) {
        Executor executor = context.getMainExecutor();
        BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                .setTitle(title)
                .setDescription(description)
                .setNegativeButton(cancelText, executor, new CardType2$4(this, cancelController, callback))
                .build();
        show(prompt);
        prompt.authenticate(cancelController.getCancellationSignal(), executor, new CardType2$5(this, callback));
    }

    private static synchronized void show(BiometricPrompt prompt) {
        shownPrompt = prompt;
    }
}
