/*
 * Decrypts a payload with a cipher that a subclass supplies. decrypt calls createCipher with the
 * configuration's request context and gets the input bytes from PayloadExtractor. It initialises
 * the cipher with the stored settings, wrapped in RandomizedCipherParams when a SecureRandom is
 * set, and processes the whole array in one call. A CipherException becomes a DecodeException that
 * keeps the original as its cause. The static counter, state and table fields are shared by every
 * instance and thread without locking; counter and state feed only branch checks, never the data.
 */
package util.codec.payload;

import android.view.ViewConfiguration;

import java.security.SecureRandom;

import util.lib.crypto.cipher.Cipher2;
import util.lib.crypto.cipher.CipherException;
import util.lib.crypto.cipher.CipherSpec;
import util.lib.crypto.config.ClientConfig;
import util.lib.crypto.context.RequestContext;
import util.lib.crypto.decoder.AbstractDecoder;
import util.lib.crypto.decoder.DecodeException;
import util.lib.crypto.decoder.PayloadSource;
import util.lib.crypto.params.CipherSettings;
import util.lib.crypto.params.RandomizedCipherParams;
import app.util.codec.XteaRounds;

public abstract class AbstractCipherDecoder extends AbstractDecoder {

    private static int counter;
    private static int state;
    private static int[] table;
    /**
     * Settings handed to cipher.init on each decrypt, unless wrapped with the random source first.
     */
    private CipherSettings cipherParams;
    /**
     * Only read in decrypt: when it is non-null, each call wraps the settings with it.
     */
    private SecureRandom random;

    static {
        table = new int[0];
        state = 1;
    }

    public AbstractCipherDecoder(ClientConfig clientConfig, CipherSettings cipherSettings) {
        super(clientConfig);
        this.cipherParams = cipherSettings;
    }

    // Decodes pairs of ints with a 16-round Feistel network keyed by the table.
    private static String decodeToString(int[] encoded, int length) {
        // The lock is needed because XteaRounds.left, right and counterB are shared static working
        // registers, and concurrent decodes would overwrite one another's state.
        synchronized (XteaRounds.lockB) {
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so 4 ints fill 8 chars. The caller's length then
            // trims the result, for example to its first 5.
            char[] output = new char[encoded.length << 1];
            // A private copy, so whatever reverseWords does to keys never changes the shared
            // table.
            int[] keys = table.clone();
            XteaRounds.counterB = 0;
            while (true) {
                int index = XteaRounds.counterB;
                if (index >= encoded.length) {
                    return new String(output, 0, length);
                }
                int first = encoded[index];
                char c0 = block[0] = (char) (first >> 16);
                char c1 = block[1] = (char) first;
                // Reads encoded[index + 1], so encoded must hold an even number of ints.
                char c2 = block[2] = (char) (encoded[index + 1] >> 16);
                char c3 = block[3] = (char) encoded[index + 1];
                // Chars are unsigned, so joining the high and low halves rebuilds the original int
                // exactly.
                XteaRounds.left = (c0 << 16) + c1;
                XteaRounds.right = (c2 << 16) + c3;
                XteaRounds.reverseWords(keys);
                // Each round XORs the left word with keys[round], passes it through roundFunction,
                // XORs that into the right word and swaps the halves.
                for (int round = 0; round < 16; round++) {
                    XteaRounds.right = XteaRounds.roundFunction(XteaRounds.left ^= keys[round]) ^ XteaRounds.right;
                    int swap = XteaRounds.left;
                    XteaRounds.left = XteaRounds.right;
                    XteaRounds.right = swap;
                }
                // Undoes the last swap, then XORs in keys[16] and keys[17], so keys needs at least
                // 18 entries.
                int held = XteaRounds.left;
                XteaRounds.left = XteaRounds.right;
                XteaRounds.right = held;
                XteaRounds.right = held ^ keys[16];
                XteaRounds.left ^= keys[17];
                int leftHalf = XteaRounds.left;
                block[0] = (char) (leftHalf >>> 16);
                block[1] = (char) leftHalf;
                int rightHalf = XteaRounds.right;
                block[2] = (char) (rightHalf >>> 16);
                block[3] = (char) rightHalf;
                XteaRounds.reverseWords(keys);
                int position = XteaRounds.counterB;
                // position counts ints and each pair gives four chars, so position 2 writes chars
                // 4 to 7.
                output[position << 1] = block[0];
                output[(position << 1) + 1] = block[1];
                output[(position << 1) + 2] = block[2];
                output[(position << 1) + 3] = block[3];
                XteaRounds.counterB = position + 2;
            }
        }
    }

    /**
     * Called once per decrypt, so each decryption uses a cipher built for that call.
     */
    public abstract Cipher2 createCipher(RequestContext requestContext);

    @Override
    public byte[] decrypt(PayloadSource payloadSource) throws DecodeException {
        counter = (state + 111) % 128;
        Cipher2 cipher = createCipher(getConfig().getRequestContext());
        CipherSpec cipherParams = this.cipherParams;
        SecureRandom secureRandom = this.random;
        if (secureRandom != null) {
            cipherParams = new RandomizedCipherParams(cipherParams, secureRandom);
            state = (counter + 39) % 128;
        }
        byte[] result;
        try {
            // Any failure here is not a CipherException, so it propagates unwrapped.
            byte[] input = PayloadExtractor.extractBytes(payloadSource);
            cipher.init(true, cipherParams);
            result = cipher.process(input, 0, input.length);
        } catch (CipherException e) {
            throw new DecodeException(decodeToString(new int[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30).intern(), e);
        }
        int flow = counter + 91;
        state = flow % 128;
        // opaque branch of the flow obfuscation
        if (flow % 2 == 0) {
            int trap = 71 / 0;
        }
        return result;
    }
}
