package util.crypto.codec;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import org.json.JSONException;

import tasks.Response2;
import util.setup.SessionFactory;
import util.switches.ConfigStore;
import util.tlv.ByteArrays;
import util.tlv.ByteBlocks;
import app.util.codec.LockStateA;

public final class KeyCodec {

    private static int counter;
    private static int cursor = 1;

    private static int key;

    private static final String className;

    static {
        key = 112;
        className = KeyCodec.class.getName();
        cursor = (counter + 101) % 128;
    }

    public static byte[] decode(String keyfile) {
        counter = (cursor + 57) % 128;
        byte[] result = null;
        byte[] source = new byte[] {-1};

        Response2 response = SessionFactory.create ()
                .fetch (keyfile);
        if (response.isSuccessful ()) {
            counter = (cursor + 75) % 128;
            byte[][] blocks = response.getResult () != null &&
                    ((byte[][]) response.getResult ()).length > 0 ?
                    (byte[][]) response.getResult () : null;

            if ((blocks != null  ? 1 : 0) == 1) {
                cursor = (counter + 125) % 128;
                int length = blocks.length;

                try {
                    String transport = ConfigStore.registry.lookup(keyfile);

                    // A matching transport marks the blocks and leaves the last one untouched
                    if (transport != null &&
                            transport.equalsIgnoreCase(unscramble((byte) KeyEvent.getModifierMetaStateMask() + 4,
                                    "\u0007\ufffd\n\ufff5",Color.red(0) + 4,
                                    true,188-View.MeasureSpec.getMode(0)).intern())) {
                        source[0] = 1;
                        length -= 1;
                    } else {
                        source[0] = 2;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                int index = 0;

                while ((index < length ? 1 : 0) == 1) {
                    blocks[index] =  ByteBlocks.transform(source, blocks[index]);
                    ByteArrays.clear(blocks[index]);
                    index += 1;
                }
                result = ByteArrays.join(blocks);
            }
        }
        ByteArrays.clear(result);
        return result;
    }

    // Shifts every char, rotates the result by cipher positions and optionally reverses it
    private static String unscramble(int cipher, String codemary, int length, boolean swap, int backcipher){
        char[] qwe = codemary != null ? codemary.toCharArray() : null;
        synchronized (LockStateA.lockA) {
            char[] val1 = new char[(int) length];
            LockStateA.indexA = 0;
            while (LockStateA.indexA < length) {
                LockStateA.lengthA = qwe[(int) LockStateA.indexA];
                val1[(int) LockStateA.indexA] = (char) ((char) (LockStateA.lengthA + backcipher));
                val1[(int) LockStateA.indexA] -= key;
                LockStateA.indexA += 1;
            }
            if (cipher > 0) {
                LockStateA.counterA = (int) cipher;
                char[] asd = new char[(int) length];
                System.arraycopy(val1, 0, asd, 0, (int) length);
                System.arraycopy(asd, 0, val1, (int) length - (int) LockStateA.counterA, (int) LockStateA.counterA);
                System.arraycopy(asd, (int) LockStateA.counterA, val1, 0, ((int) length) - ((int) LockStateA.counterA));
            }
            if (swap) {
                char[] val2 = new char[(int) length];
                LockStateA.indexA = 0;
                while (LockStateA.indexA < length) {
                    val2[(int) LockStateA.indexA] = val1[(((int) length) - ((int) LockStateA.indexA)) - 1];
                    LockStateA.indexA += 1;
                }
                val1 = val2;
            }
            return new String(val1);
        }
    }

    public static void resetKey() {
        key = 112;
    }

}
