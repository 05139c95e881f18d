package util.wallet.pin;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import card.PinCallback;
import app.util.codec.ScratchStateD;
import util.h.xy.wrap.Logger2;

final class CardCipherTaskA implements Runnable {

    /**
     * CardCipherSource
     */
    final CardCipherSource source;

    /**
     * PinCallback
     */
    PinCallback callback;

    /**
     * CardCipherTaskA
     * @param source
     * @param callback
     */
    public CardCipherTaskA(CardCipherSource source, PinCallback callback) {
        this.source = source;
        this.callback = callback;
    }

    /**
     * Run
     */
    @Override
    public void run() {

        counterStart = (counter + 27) % 128;

        try {

            String className = decodeText("", 4 - ExpandableListView.getPackedPositionType(0L),
                    (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 73)).intern();
            String string = decodeText("", Color.alpha(0) + 12,
                    (byte) (TextUtils.indexOf("", '0', 0) + 91)).intern();
            Logger2.log(className, string);

            throw null;

        } catch (Throwable e) {

            WalletPinVerifier.getClassName();
            e.getMessage();

            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            String className = decodeText("",
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5,
                    (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 73)).intern();
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13;
            float maxVolume = AudioTrack.getMaxVolume();
            String string = decodeText("", length,
                    (byte) (23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern();
            Logger2.log(className, string);

            int step = counterStart + 23;
            counter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }
    }

    private static int counter;
    private static int counterStart = 1;
    private static char[] cipherTable = {};
    private static char cipherModulus = '\u0004';

    private static String decodeText(String param, int lockD, byte counter) {
        char[] elements = ((param != null) ? param.toCharArray() : null);
        char[] lookup = null;
        synchronized (ScratchStateD.lockD) {
            char[] table = cipherTable;
            char modulus = cipherModulus;
            char[] decoded = new char[lockD];

            int limit = lockD;

            /**
             * Handle odd-length input by decoding the final character separately.
             */
            if (lockD % 2 != 0) {
                limit = lockD - 1;
                decoded[limit] = (char) (elements[limit] - counter);
            }

            /**
             *  Process pairs of characters using substitution-table lookup unless the two input chars are identical.
             */
            if (limit > 1) {
                ScratchStateD.scratchC = 0;
                while (ScratchStateD.scratchC < limit) {
                    ScratchStateD.scratchChar = elements[ScratchStateD.scratchC];
                    ScratchStateD.scratchF = elements[ScratchStateD.scratchC + 1];
                    /**
                     * Duplicate characters are decoded by simple subtraction.
                     */
                    if (ScratchStateD.scratchChar == ScratchStateD.scratchF) {
                        decoded[ScratchStateD.scratchC] = (char) (ScratchStateD.scratchChar - counter);
                        decoded[ScratchStateD.scratchC + 1] = (char) (ScratchStateD.scratchF - counter);
                    } else {
                        /**
                         *  Otherwise derive row/column coordinates in the substitution table.
                         */
                        ScratchStateD.scratchB = ScratchStateD.scratchChar / modulus;
                        ScratchStateD.scratchA = ScratchStateD.scratchChar % modulus;
                        ScratchStateD.scratchD = ScratchStateD.scratchF / modulus;
                        ScratchStateD.scratchE = ScratchStateD.scratchF % modulus;
                        /**
                         * If the two characters share a column, decode using letters above (mod the table size).
                         */
                        if (ScratchStateD.scratchA == ScratchStateD.scratchE) {
                            ScratchStateD.scratchB = (ScratchStateD.scratchB + modulus - 1) % modulus;
                            ScratchStateD.scratchD = (ScratchStateD.scratchD + modulus - 1) % modulus;
                            lookup = table;
                            int idxA = ScratchStateD.scratchB * modulus + ScratchStateD.scratchA;
                            int idxB = ScratchStateD.scratchD * modulus + ScratchStateD.scratchE;
                            decoded[ScratchStateD.scratchC] = lookup[idxA];
                            decoded[ScratchStateD.scratchC + 1] = lookup[idxB];
                        } else if (ScratchStateD.scratchB == ScratchStateD.scratchD) {
                            /**
                             *  If the two characters share a row, decode using letters to the left (mod the table size).
                             */
                            ScratchStateD.scratchA = (ScratchStateD.scratchA + modulus - 1) % modulus;
                            ScratchStateD.scratchE = (ScratchStateD.scratchE + modulus - 1) % modulus;
                            lookup = table;
                            int idxA = ScratchStateD.scratchB * modulus + ScratchStateD.scratchA;
                            int idxB = ScratchStateD.scratchD * modulus + ScratchStateD.scratchE;
                            decoded[ScratchStateD.scratchC] = lookup[idxA];
                            decoded[ScratchStateD.scratchC + 1] = lookup[idxB];
                        } else {
                            /**
                             * Otherwise use the rectangle transformation (swap the column coordinates).
                             */
                            int idxA = ScratchStateD.scratchB * modulus + ScratchStateD.scratchE;
                            int idxB = ScratchStateD.scratchD * modulus + ScratchStateD.scratchA;
                            decoded[ScratchStateD.scratchC] = table[idxA];
                            decoded[ScratchStateD.scratchC + 1] = table[idxB];
                        }
                    }

                    ScratchStateD.scratchC += 2;
                }
            }

            int i = 0;
            while (i < lockD) {
                decoded[i] = (char) (decoded[i] ^ 13722);
                ++i;
            }

            return new String(decoded);
        }
    }
}
