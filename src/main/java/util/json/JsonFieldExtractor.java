package util.json;

import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import util.lib.internal.codec.DigraphCipherState;

/**
 * Extracts specific field values from a JSON object by field name.
 */
public final class JsonFieldExtractor {

    private static char[] cipherTable = {};
    private static char cipherWidth = '\u0003';

    /**
     * Extracts values for the given field names from a JSON payload.
     * Fields whose values are strings or numbers are collected; other fields are skipped.
     *
     * @param json       raw JSON bytes
     * @param fieldNames field names to look for
     * @return array of requested field values as bytes, in the same order as fieldNames;
     *         null entries correspond to fields not found in the JSON
     * @throws IOException on JSON parse error
     */
    public static byte[][] extractFields(byte[] json, List<String> fieldNames) throws IOException {
        byte[][] out = new byte[fieldNames.size()][];
        try (InputStream is = new ByteArrayInputStream(json);
             JsonReader reader = new JsonReader(new InputStreamReader(is,
                     decodeString("", TextUtils.lastIndexOf("", '0', 0) + 6,
                             (byte) (101 - View.resolveSizeAndState(0, 0, 0))).intern()))) {
            reader.beginObject();
            while (reader.hasNext()) {
                String key = reader.nextName();
                JsonToken peek = reader.peek();
                if (!(JsonToken.STRING.equals(peek) || JsonToken.NUMBER.equals(peek))) {
                    reader.skipValue();
                    continue;
                }
                int index = fieldNames.indexOf(key);
                if (index > -1) {
                    out[index] = reader.nextString().getBytes();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return out;
    }

    // Digraph substitution over the table grid, followed by a fixed XOR mask.
    private static String decodeString(String value, int length, byte shift) {
        char[] input = null;
        if (value != null) {
            input = value.toCharArray();
        }
        synchronized (DigraphCipherState.lock) {
            char[] table = cipherTable;
            char width = cipherWidth;
            char[] output = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                output[pairedLength] = (char) (input[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                DigraphCipherState.index = 0;
                while (DigraphCipherState.index < pairedLength) {
                    DigraphCipherState.first = input[DigraphCipherState.index];
                    DigraphCipherState.second = input[DigraphCipherState.index + 1];
                    if (DigraphCipherState.first == DigraphCipherState.second) {
                        output[DigraphCipherState.index] = (char) (DigraphCipherState.first - shift);
                        output[DigraphCipherState.index + 1] = (char) (DigraphCipherState.second - shift);
                    } else {
                        DigraphCipherState.firstRow = DigraphCipherState.first / width;
                        DigraphCipherState.firstCol = DigraphCipherState.first % width;
                        DigraphCipherState.secondRow = DigraphCipherState.second / width;
                        DigraphCipherState.secondCol = DigraphCipherState.second % width;
                        if (DigraphCipherState.firstCol == DigraphCipherState.secondCol) {
                            DigraphCipherState.firstRow = (DigraphCipherState.firstRow + width - 1) % width;
                            DigraphCipherState.secondRow = (DigraphCipherState.secondRow + width - 1) % width;
                            int firstPos = DigraphCipherState.firstRow * width + DigraphCipherState.firstCol;
                            int secondPos = DigraphCipherState.secondRow * width + DigraphCipherState.secondCol;
                            int pos = DigraphCipherState.index;
                            output[pos] = table[firstPos];
                            output[pos + 1] = table[secondPos];
                        } else if (DigraphCipherState.firstRow == DigraphCipherState.secondRow) {
                            DigraphCipherState.firstCol = (DigraphCipherState.firstCol + width - 1) % width;
                            DigraphCipherState.secondCol = (DigraphCipherState.secondCol + width - 1) % width;
                            int firstPos = DigraphCipherState.firstRow * width + DigraphCipherState.firstCol;
                            int secondPos = DigraphCipherState.secondRow * width + DigraphCipherState.secondCol;
                            int pos = DigraphCipherState.index;
                            output[pos] = table[firstPos];
                            output[pos + 1] = table[secondPos];
                        } else {
                            int firstPos = DigraphCipherState.firstRow * width + DigraphCipherState.secondCol;
                            int secondPos = DigraphCipherState.secondRow * width + DigraphCipherState.firstCol;
                            int pos = DigraphCipherState.index;
                            output[pos] = table[firstPos];
                            output[pos + 1] = table[secondPos];
                        }
                    }
                    DigraphCipherState.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                output[i] ^= 0x359a;
            }
            return new String(output);
        }
    }
}
