package util.h.xy.keys;

import android.graphics.Color;
import android.view.View;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import util.collect.RuntimeMethodMarker;
import util.sdk.core.dispatch.KeyStorage;
import util.sdk.text.codec.CharState;

public class KeyProviderImpl implements KeyProvider {
    private static long nonce;
    private static int seed;
    private static char mask;
    private static String simpleName;
    private static int cursor;
    private static int lastIndex;

    public static void resetState() {
        nonce = 0;
        seed = -754660363;
        mask = '\u0000';
    }

    static {
        lastIndex = 1;
        resetState();
        simpleName = KeyProviderImpl.class.getSimpleName();
        int i = cursor + 57;
        lastIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string from two key parts and the scrambled data.
    private static String decodeString(int i, String str, char c, String str2, String str3) {
        char[] charArray = (char[]) (str3 != null ? str3.toCharArray() : str3);
        char[] charArray2 = (char[]) (str2 != null ? str2.toCharArray() : str2);
        char[] charArray3 = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CharState.lock) {
            char[] cArr = (char[]) charArray.clone();
            char[] cArr2 = (char[]) charArray2.clone();
            cArr[0] = (char) (cArr[0] ^ c);
            cArr2[2] = (char) (cArr2[2] + i);
            char[] cArr3 = new char[charArray3.length];
            CharState.index = 0;
            while (CharState.index < cArr3.length) {
                int i2 = (CharState.index + 2) % 4;
                int i3 = (CharState.index + 3) % 4;
                CharState.current = (char) (((32718 * cArr[CharState.index % 4]) + cArr2[i2]) % 65535);
                cArr2[i3] = (char) (((32718 * cArr[i3]) + cArr2[i2]) / 65535);
                cArr[i3] = CharState.current;

                int i4 = CharState.current;
                long j = nonce;
                cArr3[CharState.index] = (char) ((((i4 ^ charArray3[CharState.index]) ^ ((int) j)) ^ seed) ^ mask);
                CharState.index++;
            }
            return new String(cArr3);
        }
    }

    @Override
    @RuntimeMethodMarker
    public byte[] getPrimaryKey() throws InternalComponentException {
        int i = (lastIndex + 43) % 128;
        cursor = i;
        if (i % 2 != 0) {
            KeyStorage.INSTANCE.getPrimaryKey();
            throw null;
        }
        byte[] primaryKey = KeyStorage.INSTANCE.getPrimaryKey();
        if (primaryKey == null || primaryKey.length == 0) {
            throw new InternalComponentException(decodeString(Color.green(0), "", (char) View.MeasureSpec.getMode(0), "\u0000\u0000\u0000\u0000", "").intern());
        }
        int i2 = lastIndex + 39;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return primaryKey;
    }

    @Override
    public byte[] getSecondaryKey() throws InternalComponentException {
        cursor = (lastIndex + 81) % 128;
        byte[] secondaryKey = KeyStorage.INSTANCE.getSecondaryKey();
        int i = cursor + 13;
        lastIndex = i % 128;
        if (i % 2 == 0) {
            int i1 = 98 / 0;
        }
        return secondaryKey;
    }
}
