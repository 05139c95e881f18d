/*
 * Carries one string value that buildParams adds to the superclass's parameter map under a
 * computed key. setValue must run before buildParams, or value is still null when it is put. That
 * key and the name passed to the superclass constructor both come from decodeString, which
 * rebuilds text from a static byte or short table under LockStateB's lock.
 */
package util.comms.apdu;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.Map;

import util.h.xy.crypto.CryptoException2;
import app.util.codec.LockStateB;

public final class KeyedParams extends AbstractParams {
    /**
     * Fallback table that decodeString reads only when authenticationCredential is null.
     */
    private static short[] declareWindowLeakyShallowCopy;
    private static int HorseNP = 1;
    private static int READONLY;
    private static int charBias = -1720405173;
    /**
     * lengthBias, tableOffset and charBias are added to decodeString's length, table index and
     * first character.
     */
    private static int lengthBias = 67;
    private static int tableOffset = -1938597285;
    private static byte[] authenticationCredential = {};
    private String value;

    public void setValue(String value) {
        int counter = HorseNP = (READONLY + 9) % 128;
        this.value = value;
        int next = counter + 27;
        READONLY = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public Map<String, String> buildParams() throws CryptoException2, InternalComponentException {
        READONLY = (HorseNP + 99) % 128;
        // The entry goes into the map returned by super.buildParams. It sits alongside whatever
        // the superclass put there and replaces any entry under the same key.
        Map<String, String> params = super.buildParams();

        params.put(decodeString((byte) (-128 - KeyEvent.keyCodeFromString("")), 1938597315 - TextUtils.getTrimmedLength(""),
                (short) (58 - View.MeasureSpec.getMode(0)), ExpandableListView.getPackedPositionChild(0L) + 1720405273,
                View.resolveSize(0, 0) - 68).intern(), value);

        int counter = HorseNP + 29;
        READONLY = counter % 128;
        if (counter % 2 != 0) {
            int unused = 60 / 0;
        }

        return params;
    }

    public KeyedParams() {
        super(decodeString((byte) (-59 - TextUtils.indexOf("", '0', 0)), 1938597285 - (android.os.Process.myTid() >> 22),
                (short) (37 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                ImageFormat.getBitsPerPixel(0) + 1720405221, -68 - View.resolveSizeAndState(0, 0, 0)).intern());
    }

    // Decodes an obfuscated string constant from the byte or short table.
    private static String decodeString(byte bankAccountNumber, int pin, short accountBalance, int cw, int golem) {
        String result;
        synchronized (LockStateB.lock) {
            StringBuilder builder = new StringBuilder();
            int bias = lengthBias;
            // A computed length of exactly -1 means the arguments do not give the length. It is
            // read instead from the table at tableOffset + pin, plus lengthBias.
            int length = golem + bias;
            int fromTable = 0;
            if (length == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] table = authenticationCredential;
                if (table != null) {
                    // The byte cast wraps the sum into -128..127. A large table entry can
                    // therefore give a non-positive length and an empty result.
                    length = (byte) (table[tableOffset + pin] + bias);
                } else {
                    length = (short) (declareWindowLeakyShallowCopy[tableOffset + pin] + bias);
                }
            }
            if (length > 0) {
                // The table is read backwards. For example, a length of 3 with no table lookup
                // starts reading at pin + 1 + tableOffset and moves down one entry per added
                // character, two entries in all.
                LockStateB.position = pin + length - 2 + tableOffset + fromTable;
                builder.append(LockStateB.current = (char) (cw + charBias));
                LockStateB.previous = LockStateB.current;
                LockStateB.count = 1;
                while (LockStateB.count < length) {
                    byte[] table = authenticationCredential;
                    if (table != null) {
                        byte entry = table[LockStateB.position--];
                        // Each character after the first is the previous character plus a derived
                        // value. That value is the table entry plus accountBalance, wrapped to a
                        // byte and XORed with bankAccountNumber, and the char cast truncates the
                        // sum to 16 bits.
                        LockStateB.current = (char) (LockStateB.previous + ((byte) (entry + accountBalance) ^ bankAccountNumber));
                    } else {
                        short entry = declareWindowLeakyShallowCopy[LockStateB.position--];
                        LockStateB.current = (char) (LockStateB.previous + ((short) (entry + accountBalance) ^ bankAccountNumber));
                    }
                    builder.append(LockStateB.current);
                    LockStateB.previous = LockStateB.current;
                    LockStateB.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

}
