/*
 * Picks a character-set name for the raw bytes of a decoded barcode. A CHARACTER_SET decode hint,
 * when present, wins outright. Otherwise a single pass over the bytes tests three candidates in
 * parallel: UTF-8, ISO-8859-1 and Shift_JIS. Each candidate drops out at its first invalid byte
 * and gathers counts that serve as evidence. A final cascade prefers UTF-8 with a BOM or multibyte
 * characters, then Shift_JIS with strong evidence or a Japanese platform default, then settles the
 * remaining combinations, and otherwise falls back to the JVM default charset.
 */
package barcode.decode;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.DecodeHintType;

public abstract class CharsetGuesser {
    public static final String defaultCharset = Charset.defaultCharset().name();
    /**
     * True when the JVM default charset is Shift_JIS or EUC-JP; it lets guessCharset pick SJIS for
     * any byte stream that is valid Shift_JIS, even with no katakana or double-byte runs.
     */
    public static final boolean isShiftJisLike;

    static {
        isShiftJisLike = "Shift_JIS".equalsIgnoreCase(defaultCharset) || "EUC-JP".equalsIgnoreCase(defaultCharset);
    }

    /**
     * bytes must not be null because its length is read unconditionally; the hint's value is
     * returned through toString, unvalidated.
     */
    public static String guessCharset(byte[] bytes, Map map) {
        if (map != null && map.containsKey(DecodeHintType.CHARACTER_SET)) {
            return map.get(DecodeHintType.CHARACTER_SET).toString();
        }
        int length = bytes.length;
        // UTF-8 byte order mark
        boolean hasUtf8Bom = length > 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65;
        boolean canBeIso88591 = true;
        boolean canBeShiftJis = true;
        boolean canBeUtf8 = true;
        // Number of continuation bytes still owed by the current UTF-8 sequence; a non-zero value
        // after the loop rules UTF-8 out.
        int utf8BytesLeft = 0;
        int utf2BytesCharsCount = 0;
        int utf3BytesCharsCount = 0;
        int utf4BytesCharsCount = 0;
        int sjisBytesLeft = 0;
        int sjisKatakanaChars = 0;
        int sjisCurrentKatakanaRun = 0;
        int sjisMaxKatakanaRun = 0;
        int singleByteCharCount = 0;
        int sjisCurrentDoubleBytesRun = 0;
        int sjisMaxDoubleBytesRun = 0;
        // Stops early once all three candidates are ruled out, since no further byte can change
        // the answer.
        for (int i = 0; i < length && (canBeIso88591 || canBeUtf8 || canBeShiftJis); i++) {
            int value = bytes[i] & 255;
            if (canBeUtf8) {
                // Inside a sequence, any byte with the top bit set is counted as a continuation;
                // an ASCII byte there breaks the sequence.
                if (utf8BytesLeft > 0) {
                    if ((bytes[i] & 128) != 0) {
                        utf8BytesLeft--;
                    } else {
                        canBeUtf8 = false;
                    }
                } else if ((bytes[i] & 128) != 0) {
                    // A lead byte 110xxxxx owes one continuation, 1110xxxx two, 11110xxx three,
                    // and 11111xxx is rejected. Example: 0xE3 (11100011) has bits 64 and 32 set
                    // and bit 16 clear, so utf8BytesLeft becomes 2 and it counts as a three-byte
                    // character.
                    if ((bytes[i] & 64) != 0) {
                        utf8BytesLeft++;
                        if ((bytes[i] & 32) == 0) {
                            utf2BytesCharsCount++;
                        } else {
                            utf8BytesLeft++;
                            if ((bytes[i] & 16) != 0) {
                                utf8BytesLeft++;
                                if ((bytes[i] & 8) == 0) {
                                    utf4BytesCharsCount++;
                                } else {
                                    canBeUtf8 = false;
                                }
                            } else {
                                utf3BytesCharsCount++;
                            }
                        }
                    } else {
                        // 10xxxxxx cannot start a UTF-8 character.
                        canBeUtf8 = false;
                    }
                }
            }
            if (canBeIso88591) {
                // 128–159 are C1 control codes in ISO-8859-1, so seeing one rules that charset
                // out.
                if (value > 127 && value < 160) {
                    canBeIso88591 = false;
                } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                    singleByteCharCount++;
                }
            }
            if (canBeShiftJis) {
                if (sjisBytesLeft > 0) {
                    // The second byte of a Shift_JIS pair must lie in 64–252 and must not be 127.
                    if (value < 64 || value == 127 || value > 252) {
                        canBeShiftJis = false;
                    } else {
                        sjisBytesLeft--;
                    }
                } else if (value == 128 || value == 160 || value > 239) {
                    canBeShiftJis = false;
                } else if (value > 160 && value < 224) {
                    sjisKatakanaChars++;
                    sjisCurrentKatakanaRun++;
                    if (sjisCurrentKatakanaRun > sjisMaxKatakanaRun) {
                        sjisMaxKatakanaRun = sjisCurrentKatakanaRun;
                    }
                    sjisCurrentDoubleBytesRun = 0;
                } else if (value > 127) {
                    sjisBytesLeft++;
                    sjisCurrentDoubleBytesRun++;
                    if (sjisCurrentDoubleBytesRun > sjisMaxDoubleBytesRun) {
                        sjisMaxDoubleBytesRun = sjisCurrentDoubleBytesRun;
                    }
                    sjisCurrentKatakanaRun = 0;
                } else {
                    sjisCurrentDoubleBytesRun = 0;
                    sjisCurrentKatakanaRun = 0;
                }
            }
        }
        // A multibyte sequence cut off by the end of the data invalidates the candidate.
        if (canBeUtf8 && utf8BytesLeft > 0) {
            canBeUtf8 = false;
        }
        if (canBeShiftJis && sjisBytesLeft > 0) {
            canBeShiftJis = false;
        }
        // Pure ASCII is valid UTF-8 but gives no evidence for it, so it needs a BOM or at least
        // one multibyte character to win here.
        if (canBeUtf8 && (hasUtf8Bom || utf2BytesCharsCount + utf3BytesCharsCount + utf4BytesCharsCount > 0)) {
            return "UTF8";
        }
        if (canBeShiftJis && (isShiftJisLike || sjisMaxKatakanaRun >= 3 || sjisMaxDoubleBytesRun >= 3)) {
            return "SJIS";
        }
        // Both single-byte readings fit. Example: for 20 bytes with 2 Latin-1 symbol bytes, 2*10
        // >= 20, so SJIS is chosen. Exactly two katakana forming one run also tips it to SJIS.
        if (canBeIso88591 && canBeShiftJis) {
            if ((sjisMaxKatakanaRun == 2 && sjisKatakanaChars == 2) || singleByteCharCount * 10 >= length) {
                return "SJIS";
            }
            return "ISO8859_1";
        }
        if (canBeIso88591) {
            return "ISO8859_1";
        }
        if (canBeShiftJis) {
            return "SJIS";
        }
        if (canBeUtf8) {
            return "UTF8";
        }
        // None of the three candidates survived the scan.
        return defaultCharset;
    }
}
