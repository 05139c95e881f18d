package util.security.keyguard;

import android.content.DialogInterface;
import android.text.TextUtils;
import app.util.codec.LockStateC;

final class CardType2$4 implements DialogInterface.OnClickListener {


    private static long keyLong = -5006721241008420883L;
    private static int stateIndex;
    private static int callCounter = 1;

    final CardType2 cardType;
    final CancelController cancelController;
    final CryptoException2.BiometricsCallback biometricsCallback;

    public CardType2$4(CardType2 cardType, CancelController cancelController, CryptoException2.BiometricsCallback biometricsCallback) {
        this.cardType = cardType;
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
            CardType2.reset();
            cancelController.getCancellationSignal().cancel();
            int trap = 70 / 0;
            if (biometricsCallback == null)
                return;
        } else {
            CardType2.reset();
            cancelController.getCancellationSignal().cancel();
            if (biometricsCallback == null)
                return;
        }

        int branch = stateIndex + 39;
        callCounter = branch % 128;
        biometricsCallback.onError(branch % 2 == 0 ? 16 : 10, branch % 2 == 0 ? decodeString("", 17467 - TextUtils.indexOf("", 'Q', 1)).intern() : decodeString("", 8998 - TextUtils.indexOf("", '0', 0)).intern());

    }
}
