package util.security.keyguard;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.text.TextUtils;

import java.util.concurrent.Executor;

import app.util.codec.LockStateB;
import app.util.codec.LockStateC;

/**
 * Shows the platform's biometric prompt for a cardholder verification, one at a time: the prompt's
 * answers go to the caller's {@link BiometricSupport.BiometricsCallback}, and its negative button
 * cancels the verification through the {@link CancelController}.
 */
public final class BiometricPromptLauncher {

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
                             CancelController cancelController, BiometricSupport.BiometricsCallback callback,
                             boolean confirmationRequired) {
        Executor executor = context.getMainExecutor();
        BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                .setTitle(title)
                .setDescription(description)
                .setConfirmationRequired(confirmationRequired)
                .setNegativeButton(cancelText, executor, new ConfirmingPromptCancelListener(this, cancelController, callback))
                .build();
        show(prompt);
        prompt.authenticate(cancelController.getCancellationSignal(), executor,
                new ConfirmingPromptCallback(this, confirmationRequired, callback));
    }

    /** Asks for biometrics with the platform's default confirmation behaviour. */
    public void authenticate(Context context, CharSequence title, CharSequence description, CharSequence cancelText,
                             CancelController cancelController, BiometricSupport.BiometricsCallback callback) {
        Executor executor = context.getMainExecutor();
        BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                .setTitle(title)
                .setDescription(description)
                .setNegativeButton(cancelText, executor, new PromptCancelListener(this, cancelController, callback))
                .build();
        show(prompt);
        prompt.authenticate(cancelController.getCancellationSignal(), executor, new PromptCallback(this, callback));
    }

    private static synchronized void show(BiometricPrompt prompt) {
        shownPrompt = prompt;
    }

    static final class ConfirmingPromptCancelListener implements DialogInterface.OnClickListener {

        private static int callCounter = 1;
        private static int stateIndex;
        private static char[] keyChars = {};

        final BiometricPromptLauncher launcher;
        final CancelController cancelController;
        final BiometricSupport.BiometricsCallback biometricsCallback;

        public ConfirmingPromptCancelListener(BiometricPromptLauncher launcher, CancelController cancelController, BiometricSupport.BiometricsCallback biometricsCallback) {
            this.launcher = launcher;
            this.cancelController = cancelController;
            this.biometricsCallback = biometricsCallback;
        }

        private static String decodeString(int[] spec, String mask, boolean reverse) {
            try {
                byte[] maskBytes = null;
                if (mask != null)
                    maskBytes = mask.getBytes("");
                synchronized (LockStateB.lockRb) {
                    int start = spec[0];
                    int length = spec[1];
                    int delta = spec[2];
                    int rotation = spec[3];
                    char[] source = keyChars;
                    char[] chars = new char[length];
                    System.arraycopy(source, start, chars, 0, length);
                    if (maskBytes != null) {
                        char[] unmasked = new char[length];
                        LockStateB.counterRb = 0;
                        char previous = '\0';
                        while (LockStateB.counterRb < length) {
                            if (maskBytes[LockStateB.counterRb] == 1) {
                                unmasked[LockStateB.counterRb] = (char) ((chars[LockStateB.counterRb] << 1) + 1 - previous);
                            } else {
                                unmasked[LockStateB.counterRb] = (char) ((chars[LockStateB.counterRb] << 1) - previous);
                            }
                            previous = unmasked[LockStateB.counterRb];
                            LockStateB.counterRb++;
                        }
                        chars = unmasked;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length - rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        LockStateB.counterRb = 0;
                        while (LockStateB.counterRb < length) {
                            reversed[LockStateB.counterRb] = chars[length - LockStateB.counterRb - 1];
                            LockStateB.counterRb++;
                        }
                        chars = reversed;
                    }
                    if (delta > 0) {
                        LockStateB.counterRb = 0;
                        while (LockStateB.counterRb < length) {
                            chars[LockStateB.counterRb] = (char) (chars[LockStateB.counterRb] - spec[2]);
                            LockStateB.counterRb++;
                        }
                    }
                    return new String(chars);
                }
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            stateIndex = (callCounter + 17) % 128;
            BiometricPromptLauncher.reset();
            cancelController.getCancellationSignal().cancel();
            if (biometricsCallback == null)
                return;
            int next = stateIndex + 5;
            callCounter = next % 128;
            biometricsCallback.onError(next % 2 == 0 ? 60 : 10, next % 2 == 0 ? decodeString(new int[]{}, "", true).intern() : decodeString(new int[]{}, "", false).intern());

        }

        // rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static final class ConfirmingPromptCallback extends BiometricPrompt.AuthenticationCallback {


        final BiometricPromptLauncher launcher;
        final boolean enabled;
        final BiometricSupport.BiometricsCallback callback;

        public ConfirmingPromptCallback(BiometricPromptLauncher launcher, boolean enabled, BiometricSupport.BiometricsCallback callback) {
            this.launcher = launcher;
            this.enabled = enabled;
            this.callback = callback;
        }

        private static int callCounter = 1;
        private static int stateIndex;

        public void onAuthenticationError(int errorCode, CharSequence errString) {
            int next = stateIndex + 57;
            callCounter = next % 128;
            if (next % 2 != 0) {
                BiometricPromptLauncher.reset();
                BiometricPromptLauncher.reset();
                BiometricPromptLauncher.reset();
                BiometricPromptLauncher.reset();
                callback.onError(errorCode, errString);
                callCounter = (stateIndex + 11) % 128;
                return;
            }
            BiometricPromptLauncher.reset();
            BiometricPromptLauncher.reset();
            BiometricPromptLauncher.reset();
            BiometricPromptLauncher.reset();
            callback.onError(errorCode, errString);
            throw null;
        }


        public void onAuthenticationFailed() {
            stateIndex = (callCounter + 23) % 128;
            BiometricPromptLauncher.reset();
            callback.onFailed();
            int next = stateIndex + 9;
            callCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 36 / 0;
            }
        }



        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            callCounter = (stateIndex + 35) % 128;
            BiometricPromptLauncher.reset();
            BiometricPromptLauncher.reset();
            callback.onHelp(helpCode, helpString);
            callCounter = (stateIndex + 1) % 128;
        }


        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            stateIndex = (callCounter + 1) % 128;
            BiometricPromptLauncher.reset();
            callback.onSucceeded(false, -1L);

            stateIndex = (callCounter + 25) % 128;
        }



    }

    static final class PromptCancelListener implements DialogInterface.OnClickListener {


        private static long keyLong = -5006721241008420883L;
        private static int stateIndex;
        private static int callCounter = 1;

        final BiometricPromptLauncher launcher;
        final CancelController cancelController;
        final BiometricSupport.BiometricsCallback biometricsCallback;

        public PromptCancelListener(BiometricPromptLauncher launcher, CancelController cancelController, BiometricSupport.BiometricsCallback biometricsCallback) {
            this.launcher = launcher;
            this.cancelController = cancelController;
            this.biometricsCallback = biometricsCallback;
        }

        private static String decodeString(String encoded, int seed) {
            char[] chars = null;
            if (encoded != null)
                chars = encoded.toCharArray();
            synchronized (LockStateC.lockM) {
                LockStateC.counterM = seed;
                char[] decoded = new char[chars.length];
                for (LockStateC.indexM = 0; LockStateC.indexM < chars.length; LockStateC.indexM++) {
                    decoded[LockStateC.indexM] = (char) (int) (chars[LockStateC.indexM] ^ LockStateC.counterM * LockStateC.indexM ^ keyLong);
                }
                return new String(decoded);
            }
        }



        @Override
        public void onClick(DialogInterface dialog, int which) {
            int next = stateIndex + 117;
            callCounter = next % 128;

            if (next % 2 == 0) {
                BiometricPromptLauncher.reset();
                cancelController.getCancellationSignal().cancel();
                int trap = 70 / 0;
                if (biometricsCallback == null)
                    return;
            } else {
                BiometricPromptLauncher.reset();
                cancelController.getCancellationSignal().cancel();
                if (biometricsCallback == null)
                    return;
            }

            int branch = stateIndex + 39;
            callCounter = branch % 128;
            biometricsCallback.onError(branch % 2 == 0 ? 16 : 10, branch % 2 == 0 ? decodeString("", 17467 - TextUtils.indexOf("", 'Q', 1)).intern() : decodeString("", 8998 - TextUtils.indexOf("", '0', 0)).intern());

        }
    }

    static final class PromptCallback extends BiometricPrompt.AuthenticationCallback {


        final BiometricPromptLauncher launcher;
        final BiometricSupport.BiometricsCallback callback;

        public PromptCallback(BiometricPromptLauncher launcher, BiometricSupport.BiometricsCallback callback) {
            this.launcher = launcher;
            this.callback = callback;
        }
        private static int callCounter = 1;
        private static int stateIndex;

        public void onAuthenticationError(int errorCode, CharSequence errString) {
            callCounter = (stateIndex + 87) % 128;
            BiometricPromptLauncher.reset();
            BiometricPromptLauncher.reset();
            BiometricPromptLauncher.reset();
            BiometricPromptLauncher.reset();
            callback.onError(errorCode, errString);
            int next = callCounter + 41;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }


        public void onAuthenticationFailed() {
            int next = callCounter + 21;
            stateIndex = next % 128;

            if (next % 2 != 0) {
                BiometricPromptLauncher.reset();
                callback.onFailed();
                throw null;
            }
            BiometricPromptLauncher.reset();
            callback.onFailed();

            stateIndex = (callCounter + 125) % 128;

        }



        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

            int next = stateIndex + 53;
            callCounter = next % 128;

            if (next % 2 == 0) {
                BiometricPromptLauncher.reset();
                BiometricPromptLauncher.reset();
                callback.onHelp(helpCode, helpString);
                throw null;
            }
            BiometricPromptLauncher.reset();
            BiometricPromptLauncher.reset();
            callback.onHelp(helpCode, helpString);
        }


        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            callCounter = (stateIndex + 27) % 128;
            BiometricPromptLauncher.reset();
            callback.onSucceeded(false, -1L);
            stateIndex = (callCounter + 17) % 128;
        }


    }
}
