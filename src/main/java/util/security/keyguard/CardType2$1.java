package util.security.keyguard;

import android.content.DialogInterface;
import app.util.codec.LockStateB;

final class CardType2$1 implements DialogInterface.OnClickListener {

    private static int callCounter = 1;
    private static int stateIndex;
    private static char[] keyChars = {};

    final CardType2 cardType;
    final CancelController cancelController;
    final CryptoException2.BiometricsCallback biometricsCallback;

    public CardType2$1(CardType2 cardType, CancelController cancelController, CryptoException2.BiometricsCallback biometricsCallback) {
        this.cardType = cardType;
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
        CardType2.reset();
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
