/*
 * Turns an ApiRequest into an AuthResult holding a SignedData copy of the request's path, kind,
 * signature, body and timestamp. Only encrypted requests can succeed. For those, a payload
 * parameter is Base64-decoded, decrypted and XORed with a second Base64-decoded parameter, and one
 * JSON field of the result replaces the signature. Crypto, parse and I/O failures, and all
 * non-encrypted requests, give an unsuccessful result with a message instead of an exception.
 * String constants come from decodeString, which rebuilds them from a static character table under
 * LockStateA's lock.
 */
package util.comms.apdu;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.io.IOException;
import java.util.Collections;

import util.h.xy.aj.AuthResult;
import util.tlv.ByteArrays;
import util.json.JsonFieldExtractor;
import util.collect.RuntimeMethodMarker;
import util.h.xy.bt.Base64Codec;
import util.h.xy.crypto.CipherTransform;
import util.h.xy.crypto.CryptoException2;
import util.h.xy.crypto.CryptoFactory;
import app.util.codec.LockStateA;

public class SecureRequestHandler extends AbstractParams {
    private static int HorseNP = 1;
    private static int READONLY = 0;
    private static char[] encodedChars = {};

    public SecureRequestHandler() {
        super(decodeString(new int[]{}, "", true).intern());
    }

    // Decodes an obfuscated string constant from the character table.
    private static String decodeString(int[] indices, String key, boolean shift) {
        // Checked exceptions, such as an unsupported charset from getBytes, are rethrown unchanged
        // through sneakyThrow, so the method needs no throws clause.
        try {
            byte[] keyBytes = key != null ? key.getBytes("") : null;
            String result;
            synchronized (LockStateA.lock) {
                // indices must hold at least four entries. These are the start and length of the
                // slice of encodedChars, the amount subtracted from every character, and a
                // left-rotation count.
                int start = indices[0];
                int length = indices[1];
                int offset = indices[2];
                int rotation = indices[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, start, chars, 0, length);
                if (keyBytes != null) {
                    char[] mixed = new char[length];
                    LockStateA.index = 0;
                    char previous = '\0';
                    while (true) {
                        int i = LockStateA.index;
                        if (i >= length) {
                            break;
                        }
                        // keyBytes must be at least length long. Each output character is twice
                        // the input, plus one where the key byte is 1, minus the previous output
                        // character. For example, 'A' (65) with key byte 1 and no previous
                        // character gives 131.
                        if (keyBytes[i] == 1) {
                            mixed[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            mixed[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = mixed[i];
                        i++;
                        LockStateA.index = i;
                    }
                    chars = mixed;
                }
                // Rotates left by rotation. For example, with length 5 and rotation 2, abcde
                // becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal runs after rotation, so cdeab from the example above becomes baedc.
                if (shift) {
                    char[] reversed = new char[length];
                    LockStateA.index = 0;
                    while (true) {
                        int i = LockStateA.index;
                        if (i >= length) {
                            break;
                        }
                        reversed[i] = chars[length - i - 1];
                        i++;
                        LockStateA.index = i;
                    }
                    chars = reversed;
                }
                if (offset > 0) {
                    LockStateA.index = 0;
                    while (true) {
                        int i = LockStateA.index;
                        if (i >= length) {
                            break;
                        }
                        chars[i] -= indices[2];
                        i++;
                        LockStateA.index = i;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @RuntimeMethodMarker
    public Responses.Response2 handle(ApiRequest apiRequest) {

        // The SignedData is built before the kind check, so the success result and every failure
        // result carry the request's fields.
        SignedData signedData = new SignedData(apiRequest.getPath());
        signedData.setKind(apiRequest.getKind());
        signedData.setSignature(apiRequest.getSignature());
        signedData.setBody(apiRequest.getBody());
        signedData.setTimestamp(apiRequest.getTimestamp());

        if (apiRequest.getKind() == ApiRequest.Kind.ENCRYPTED) {

            READONLY = (HorseNP + 11) % 128;

            try {
                String encPayload = (String) apiRequest.getParams().get(decodeString(new int[]{},
                        "", true).intern());
                CipherTransform cipherTransform = CryptoFactory.INSTANCE.createCipher();
                Base64Codec base64Codec = Base64Codec.INSTANCE;
                byte[] jsonArrBytes = cipherTransform.decrypt(base64Codec.decode(encPayload));
                byte[] decrypted = base64Codec.xor(jsonArrBytes,
                        base64Codec.decode((String) apiRequest.getParams().get(decodeString(new int[]{},
                                "", true).intern())));
                // Only one field name is requested, so any result other than a one-element array
                // counts as a failure.
                byte[][] fields = JsonFieldExtractor.extractFields(decrypted, Collections.singletonList(decodeString(new int[]{}, "", false).intern()));
                if (fields.length == 1) {
                    HorseNP = (READONLY + 101) % 128;

                    if (fields[0] == null) {
                        throw new InternalComponentException(decodeString(new int[]{}, "", true).intern());
                    }

                    // The extracted bytes are Base64-encoded into the signature before both
                    // plaintext arrays are cleared, so the clears must stay after the encode.
                    signedData.setSignature(base64Codec.encode(fields[0]));
                    ByteArrays.clear(fields[0]);
                    ByteArrays.clear(decrypted);
                    Responses.Response2 availableResponse = new AuthResult<>(signedData, true, null);

                    int counter = READONLY + 67;
                    HorseNP = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }

                    return availableResponse;
                } else {
                    // This exception, like the one for a null field, is thrown inside the try. The
                    // catch below turns it into an unsuccessful AuthResult instead of letting it
                    // escape.
                    throw new InternalComponentException(decodeString(new int[]{}, "", true).intern());
                }
            } catch (CryptoException2 | InternalComponentException | IOException e) {
                // The exception's message is read but not used; the failure result carries a
                // decoded string instead.
                e.getMessage();
                return new AuthResult<>(signedData, false, decodeString(new int[]{}, "", true).intern());
            }
        } else {
            return new AuthResult<>(signedData, false, decodeString(new int[]{}, "", false).intern());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
