package util.security.keyguard;

import android.hardware.biometrics.BiometricPrompt;

final class CardType2$3 extends BiometricPrompt.AuthenticationCallback {


    final CardType2 cardType;
    final boolean enabled;
    final CryptoException2.BiometricsCallback callback;

    public CardType2$3(CardType2 cardType, boolean enabled, CryptoException2.BiometricsCallback callback) {
        this.cardType = cardType;
        this.enabled = enabled;
        this.callback = callback;
    }

    private static int callCounter = 1;
    private static int stateIndex;

    public void onAuthenticationError(int errorCode, CharSequence errString) {
        int next = stateIndex + 57;
        callCounter = next % 128;
        if (next % 2 != 0) {
            CardType2.reset();
            CardType2.reset();
            CardType2.reset();
            CardType2.reset();
            callback.onError(errorCode, errString);
            callCounter = (stateIndex + 11) % 128;
            return;
        }
        CardType2.reset();
        CardType2.reset();
        CardType2.reset();
        CardType2.reset();
        callback.onError(errorCode, errString);
        throw null;
    }


    public void onAuthenticationFailed() {
        stateIndex = (callCounter + 23) % 128;
        CardType2.reset();
        callback.onFailed();
        int next = stateIndex + 9;
        callCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 36 / 0;
        }
    }



    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        callCounter = (stateIndex + 35) % 128;
        CardType2.reset();
        CardType2.reset();
        callback.onHelp(helpCode, helpString);
        callCounter = (stateIndex + 1) % 128;
    }


    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        stateIndex = (callCounter + 1) % 128;
        CardType2.reset();
        callback.onSucceeded(false, -1L);

        stateIndex = (callCounter + 25) % 128;
    }



}
