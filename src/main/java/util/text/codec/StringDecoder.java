package util.text.codec;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

import util.state.shared.SyncState;

public final class StringDecoder
{
    public static String decode2(byte[] bytes)
    {
        StringBuilder sb = new StringBuilder();
        int i = 0;

        while(i < bytes.length) {
            int step = stateIndex + 55;
            decodeCounter = step % 128;
            byte lead = bytes[i];
            if (!(step % 2 == 0 ? isLeadByte(lead) : isLeadByte(lead))) {
                // Append fallback string for unsupported lead byte
                sb.append(fallbackString(lead));
                i++;
                continue;
            }

            int sequenceLength = sequenceLength(bytes[i]);
            int bytesLeft = bytes.length - i;
            int length = Math.min(sequenceLength + 1, bytesLeft);

            byte[] chunk = new byte[length];
            System.arraycopy(bytes, i, chunk, 0, length);

            try {
                CharsetDecoder decoder = Charset.forName(transform(true, null, new int[] {})).newDecoder();
                sb.append(decoder.decode(ByteBuffer.wrap(chunk)));
                i += length;
            } catch (CharacterCodingException e) {
                // Escape the bytes one by one up to the next lead byte
                sb.append(fallbackString(chunk[0]));
                int incrementalStep = 1;

                for (int j = 1; j < length; j++) {
                    int s1 = decodeCounter + 65;
                    stateIndex = s1 % 128;
                    if (s1 % 2 != 0) {
                        isLeadByte(chunk[j]);
                        throw null;
                    }
                    byte nextByte = chunk[j];

                    if (isLeadByte(nextByte)) {
                        break;
                    }
                    stateIndex = (decodeCounter + 33) % 128;
                    sb.append(fallbackString(nextByte));
                    incrementalStep++;
                }

                i += incrementalStep;
            }
        }

        return sb.toString();
    }

    private static boolean isLeadByte(byte b) {
        int stateCheck = decodeCounter + 107;
        stateIndex = stateCheck % 128;

        boolean condition = (stateCheck % 2 != 0) ? sequenceLength(b) != -1 : sequenceLength(b) != -1;


        if (condition) {
            stateIndex = (decodeCounter + 105) % 128;
            return true;
        }
        return false;
    }

    private static int bitAt(byte b, int i) {
        int flag = stateIndex;
        int value = b >> i & 1;

        int check = flag + 109;
        decodeCounter = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return value;
    }

    private static String fallbackString(byte b) {
        StringBuilder fallback = new StringBuilder();
        fallback.append(transform(false, "\u0000\u0000", new int[] {}));
        fallback.append(String.format(transform(false, "", new int[] {}), b));

        stateIndex = (decodeCounter + 45) % 128;

        return fallback.toString();
    }

    private static int sequenceLength(byte b) {
        int check = stateIndex + 121;
        decodeCounter = check % 128;

        boolean isZero = (check % 2 == 0) ? bitAt(b, 95) == 0 ? true : false : bitAt(b, 7) == 0;
        if (isZero) {
            stateIndex = (decodeCounter + 11) % 128;
            return 0;
        }

        if (bitAt(b, 7) == 1 && bitAt(b, 6) == 1 && bitAt(b, 5) == 0) {
            decodeCounter = (stateIndex + 61) % 128;
            return 1;
        }

        if (bitAt(b, 7) == 1 && bitAt(b, 6) == 1) {
            int ck = stateIndex + 23;
            decodeCounter = ck % 128;
            if (((ck % 2 == 0) ? bitAt(b, 2) == 0 : bitAt(b, 5) == 1) && bitAt(b, 4) == 0) {
                return 2;
            }
        }

        if (bitAt(b, 7) == 1) {
            stateIndex = (decodeCounter + 71) % 128;
            if (bitAt(b, 6) == 1 && bitAt(b, 5) == 1) {
                stateIndex = (decodeCounter + 43) % 128;
                if (bitAt(b, 4) == 1) {
                    int finalCheck = stateIndex + 91;
                    decodeCounter = finalCheck % 128;

                    boolean finalZero = (finalCheck % 2 == 0) ? bitAt(b, 5) == 0 : bitAt(b, 3) == 0;
                    if (finalZero) {
                        return 3;
                    }
                }
            }
        }

        return -1;
    }

    private static int decodeCounter = 1;
    private static int stateIndex;


    private static char[] keyChars = {};
    private static String transform(boolean reverse, String v1, int[] needed)
    {
        byte[] v1bytes;
        try
        {
            v1bytes = (byte[])(v1 != null ? v1.getBytes("ISO-8859-1") : v1);
        }
        catch (UnsupportedEncodingException e)
        {
            throw rethrow(e);
        }

        synchronized (SyncState.monitor)
        {
            int neededOffset = needed[0];
            int neededLength = needed[1];
            int neededShift = needed[2];
            int neededRotate = needed[3];
            char[] keyToUse = keyChars;

            char[] transformed = new char[neededLength];
            System.arraycopy(keyToUse, neededOffset, transformed, 0, neededLength);

            if (v1bytes != null)
            {
                char[] obfuscated = new char[neededLength];

                char last = '\u0000';
                for (SyncState.publicCounter = 0; ((SyncState.publicCounter < neededLength) ? true : false);
                     last = obfuscated[SyncState.publicCounter], ++SyncState.publicCounter)
                {
                    if (v1bytes[SyncState.publicCounter] == 1)
                        obfuscated[SyncState.publicCounter] = (char)(transformed[SyncState.publicCounter] * 2 + 1 - last);
                    else
                        obfuscated[SyncState.publicCounter] = (char)(transformed[SyncState.publicCounter] * 2 - last);
                }

                transformed = obfuscated;
            }

            // Rotate value
            if(neededRotate <= 0);
            else
            {
                char[] rotatedArray = new char[neededLength];
                System.arraycopy(transformed, 0, rotatedArray, 0, neededLength);
                System.arraycopy(rotatedArray, 0, transformed, (neededLength - neededRotate), neededRotate);
                System.arraycopy(rotatedArray, neededRotate, transformed, 0, (neededLength - neededRotate));
            }

            // Reverse
            if(reverse)
            {
                char[] reversedArray = new char[neededLength];

                for(SyncState.publicCounter = 0; SyncState.publicCounter < neededLength; ++SyncState.publicCounter)
                    reversedArray[SyncState.publicCounter] = transformed[(neededLength - SyncState.publicCounter - 1)];

                transformed = reversedArray;
            }

            // Subtract value from the string
            if(neededShift <= 0);
            else
            {
                for(SyncState.publicCounter = 0; SyncState.publicCounter < neededLength; ++SyncState.publicCounter)
                    transformed[SyncState.publicCounter] = (char)(transformed[SyncState.publicCounter] - needed[2]);
            }

            // Return new string
            return new String(transformed);

        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
