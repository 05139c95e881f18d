package util.security.keyguard;

import android.hardware.biometrics.BiometricPrompt;

final class CardType2$5 extends BiometricPrompt.AuthenticationCallback {


    final CardType2 cardType;
    final CryptoException2.BiometricsCallback callback;

    public CardType2$5(CardType2 cardType, CryptoException2.BiometricsCallback callback) {
        this.cardType = cardType;
        this.callback = callback;
    }
    private static int callCounter = 1;
    private static int stateIndex;

    public void onAuthenticationError(int errorCode, CharSequence errString) {
        callCounter = (stateIndex + 87) % 128;
        CardType2.reset();
        CardType2.reset();
        CardType2.reset();
        CardType2.reset();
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
            CardType2.reset();
            callback.onFailed();
            throw null;
        }
        CardType2.reset();
        callback.onFailed();

        stateIndex = (callCounter + 125) % 128;

    }



    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

        int next = stateIndex + 53;
        callCounter = next % 128;

        if (next % 2 == 0) {
            CardType2.reset();
            CardType2.reset();
            callback.onHelp(helpCode, helpString);
            throw null;
        }
        CardType2.reset();
        CardType2.reset();
        callback.onHelp(helpCode, helpString);
    }


    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        callCounter = (stateIndex + 27) % 128;
        CardType2.reset();
        callback.onSucceeded(false, -1L);
        stateIndex = (callCounter + 17) % 128;
    }


}
