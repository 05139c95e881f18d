/*
 * Converts lock data between BER-TLV bytes and LockInfo objects. Reading goes through
 * unwrapRecordData and unwrapRecords, which descend 6F, then A5, then BF0C. parseRecordList then
 * collects the 0x61 records, and parseLockEntries turns each record into a LockInfo. Writing
 * produces either flat pairs of a 4F AID entry and a 05 status entry, or 0x61 records rebuilt from
 * LockInfo, with the tail bytes of a matching stored record appended. replaceTlvValue patches a
 * value inside an existing buffer without changing its length. Exception messages come from
 * unscrambleString, which reads the static charTable filled when the class loads.
 */
package util.lock;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import sdk.payment.token.LockConstants.LockState;
import util.text.HexCodec;
import util.tlv.ByteArrays;
import util.tlv.ByteBlocks;
import util.tlv.TlvParser;
import util.sdk.text.decode.StringDecodeState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TLV codec for complex lock data structures.
 *
 * Format (simplified):
 *
 * Top-level:
 *   Tag 0x6F             - Outer template
 *     | Tag 0xA5         - Proprietary template
 *     |  | Tag 0xBF0C    - Record list
 *     |  |  | Tag 0x61   - Record
 *     |  |  |  | Tag 0x4F - AID (value = bytes of AID)
 *     |  |  |  | Tag 0x50 - Label
 *     |  |  |  | Tag 0x87 - Priority (int)
 *
 * Lock states are a flat sequence of tag 0x4F (AID) and tag 0x05 (0=locked, 1=unlocked).
 */
public class LockTlvCodec {

    // Tags
    private static final byte[] TAG_TEMPLATE             = new byte[]{(byte) 0x6F};
    /**
     * parseRecordList collects the value of every entry with this tag, giving one byte array per
     * record.
     */
    private static final byte[] TAG_RECORD               = new byte[]{(byte) 0x61};
    private static final byte[] TAG_RECORD_LIST          = new byte[]{(byte) 0xBF, (byte) 0x0C};
    private static final byte[] TAG_PROPRIETARY_TEMPLATE = new byte[]{(byte) 0xA5};

    private static final String TAG_SOURCE = LockTlvCodec.class.getSimpleName();

    /**
     * Returns a map from each AID, as a hex string, to its LockState. A repeated AID keeps the
     * status from its last pair. The offset idx moves forward by the encoded size of the pair just
     * read. For example, AID A0000001 encodes as 4F 04 A0 00 00 01 (6 bytes) and a status encodes
     * as 05 01 01 (3 bytes), so idx advances by 9.
     */
    public static Map<String, LockState> decodeLockStatuses(byte[] data) throws InternalComponentException {
        Map<String, LockState> out = new HashMap<>();
        // Null or empty input gives an empty map rather than an exception.
        if (data == null || data.length == 0) {
            return out;
        }

        // Entries are a flat sequence: tag 0x4F (AID) followed by tag 0x05 (lock status)
        int idx = 0;
        int len = data.length;
        while (true) {
            ByteBlocks aidTlv = TlvParser.findEntryAt(data, new byte[]{(byte) 0x4F}, idx);
            ByteBlocks statusTlv = TlvParser.findEntryAt(data, new byte[]{(byte) 0x05}, idx);
            byte[] statusVal = statusTlv.getValue();
            LockState ls;
            // A status value that is missing or empty aborts the whole decode.
            if (statusVal == null || statusVal.length == 0) {
                throw new InternalComponentException(unscrambleString(new int[]{}, "", true).intern());
            }
            // Only the first status byte is read: 1 maps to UNLOCKED, 0 maps to LOCKED, and any
            // other value throws.
            if (statusVal[0] == (byte) 1) {
                ls = LockState.UNLOCKED;
            } else if (statusVal[0] == (byte) 0) {
                ls = LockState.LOCKED;
            } else {
                throw new InternalComponentException(unscrambleString(new int[]{}, "", true).intern());
            }
            String aidHex = ByteArrays.toHex(aidTlv.getValue());
            out.put(aidHex, ls);
            int entryLen = aidTlv.getEncoded().length + statusTlv.getEncoded().length; // encoded AID entry plus the encoded status entry
            idx += entryLen;
            // The loop ends once idx reaches or passes the end of the data.
            if (idx >= len) break;
        }
        return out;
    }

    /**
     * Writes one 4F AID entry and one 05 status entry per lock, in list order. The status byte is
     * the enum ordinal, so decodeLockStatuses reads it back correctly only while LockState puts
     * LOCKED at ordinal 0 and UNLOCKED at ordinal 1.
     */
    public static byte[] encodeLockStatuses(List<LockInfo> locks) {
        if (locks == null || locks.size() == 0) {
            return new byte[0];
        }
        List<Byte> out = new ArrayList<>();
        for (LockInfo li : locks) {
            byte[] aid = ByteArrays.fromHex(li.getAid());
            byte[] aidTlv = ByteBlocks.encode(new byte[]{(byte) 0x4F}, aid);
            for (byte b : aidTlv) out.add(b);
            LockState ls = li.getLockStatus();
            byte[] statusVal = new byte[1];
            statusVal[0] = (byte) ls.ordinal();
            byte[] statusTlv = ByteBlocks.encode(new byte[]{(byte) 0x05}, statusVal);
            for (byte b : statusTlv) out.add(b);
        }
        byte[] result = new byte[out.size()];
        for (int i = 0; i < out.size(); i++) result[i] = out.get(i);
        return result;
    }

    /**
     * Compares hex strings, so a record matches when its bytes begin with exactly the bytes of
     * aid. The first match is returned. When no record matches, the hex of aid is converted back
     * to bytes and returned instead.
     */
    public static byte[] findMatchingRecord(byte[] aid, List<byte[]> records) {
        String aidHex = ByteArrays.toHex(aid);
        String aidHexL = aidHex;
        for (int i = 0; i < records.size(); i++) {
            String rec = ByteArrays.toHex(records.get(i));
            if (rec.startsWith(aidHex)) {
                aidHexL = rec;
                break;
            }
        }
        return ByteArrays.fromHex(aidHexL);
    }

    /**
     * Encode records (tag 0x61) holding AID, optional label and priority; trailing bytes of the
     * matching stored record are carried over.
     */
    public static byte[] encodeRecords(List<LockInfo> locks, List<byte[]> records) {
        // A null or empty lock list gives an empty array, and the stored records are not
        // consulted.
        if (locks == null || locks.size() == 0) {
            return new byte[0];
        }
        List<Byte> out = new ArrayList<>();
        for (LockInfo li : locks) {
            List<Byte> entry = new ArrayList<>();
            byte[] aidTlv = ByteBlocks.encode(new byte[]{(byte) 0x4F}, ByteArrays.fromHex(li.getAid()));
            for (byte b : aidTlv) entry.add(b);
            if (li.getLabel() != null && !li.getLabel().isEmpty()) {
                byte[] labelBytes = ByteArrays.stringToBytes(li.getLabel());
                byte[] labelTlv = ByteBlocks.encode(new byte[]{(byte) 0x50}, labelBytes);
                for (byte b : labelTlv) entry.add(b);
            }
            // The cast keeps only the low 8 bits of the priority, so 300 (0x12C) is written as
            // 0x2C, which is 44.
            byte[] priorityVal = {(byte) li.getPriority()};
            byte[] priorityTlv = ByteBlocks.encode(new byte[]{(byte) 0x87}, priorityVal);
            for (byte b : priorityTlv) entry.add(b);
            // The full encoded AID entry is the search key, so a stored record matches only when
            // it starts with the same tag, length and AID. With no match, record is just aidTlv
            // and no tail bytes are copied.
            byte[] record = findMatchingRecord(aidTlv, records);
            // the stored record's tail starts after its own AID, optional label and priority
            int tail = aidTlv.length;
            // Each skip is a tag byte plus a single short-form length byte plus the value length.
            // For example, in 4F 02 A0 01 50 03 41 42 43 87 01 05 9F…, tail moves from 4 to 9 past
            // the label, then to 12 past the priority, and the bytes from offset 12 onward are
            // carried over.
            if (tail + 1 < record.length && record[tail] == (byte) 0x50) tail += 2 + (record[tail + 1] & 0xFF);
            if (tail + 1 < record.length && record[tail] == (byte) 0x87) tail += 2 + (record[tail + 1] & 0xFF);
            if (record.length > tail) {
                for (int k = tail; k < record.length; k++) entry.add(record[k]);
            }
            byte[] entryBytes = new byte[entry.size()];
            for (int k = 0; k < entry.size(); k++) entryBytes[k] = entry.get(k);
            // The AID, label, priority and carried-over tail bytes are wrapped together as one
            // 0x61 record.
            byte[] recordTlv = ByteBlocks.encode(new byte[]{(byte) 0x61}, entryBytes);
            for (byte b : recordTlv) out.add(b);
        }
        byte[] result = new byte[out.size()];
        for (int i = 0; i < out.size(); i++) result[i] = out.get(i);
        ByteArrays.toHex(result);
        return result;
    }

    /**
     * Any failure from unwrapRecords propagates. Data that unwraps correctly but contains no 0x61
     * record also throws.
     */
    public static List<byte[]> parseRecordList(byte[] tlvData) throws InternalComponentException {
        byte[] unwrapped = unwrapRecords(tlvData);
        List<byte[]> records = TlvParser.findAllValues(unwrapped, TAG_RECORD);
                if (records.size() == 0) {
            throw new InternalComponentException(unscrambleString(new int[]{}, "", false).intern());
        }
        return records;
    }

    /**
     * Encode list of AID status entries (tags 4F then 05).
     */
    public static byte[] encodeAidStatuses(byte[] dtlRaw) throws InternalComponentException {
        // Every parsed entry is UNLOCKED, so every 05 value written here is UNLOCKED's ordinal.
        List<LockInfo> locks = parseLockEntries(dtlRaw);
        if (locks.size() == 0) {
            return new byte[0];
        }
        List<Byte> out = new ArrayList<>();
        for (LockInfo li : locks) {
            byte[] aid = ByteArrays.fromHex(li.getAid());
            byte[] aidTlv = ByteBlocks.encode(new byte[]{(byte)0x4F}, aid);
            for (byte b : aidTlv) out.add(b);
            LockState ls = li.getLockStatus();
            byte[] statusVal = new byte[1];
            statusVal[0] = (byte) ls.ordinal();
            byte[] statusTlv = ByteBlocks.encode(new byte[]{(byte)0x05}, statusVal);
            for (byte b : statusTlv) out.add(b);
        }
        byte[] result = new byte[out.size()];
        for (int i = 0; i < out.size(); i++) result[i] = out.get(i);
        return result;
    }

    /**
     * Each record must contain a non-empty 4F AID, or the method throws with code 2022. The label
     * is optional. The priority value is rendered as a decimal string and parsed with
     * Integer.parseInt, which throws NumberFormatException on non-numeric text. Every result
     * starts as UNLOCKED.
     */
    private static List<LockInfo> parseLockEntries(byte[] data) throws InternalComponentException {
        List<LockInfo> out = new ArrayList<>();
        List<byte[]> records = parseRecordList(data);
        if (records.size() == 0) {
            throw new InternalComponentException(2022, unscrambleString(new int[]{}, "", false).intern());
        }
        // The tags are held in the order AID, label, priority, and are looked up by index below.
        byte[][] entryTags = {{(byte) 0x4F}, {(byte) 0x50}, {(byte) 0x87}};
        for (byte[] rec : records) {
            byte[] aid = TlvParser.getValue(rec, entryTags[0]);
            String aidHex = ByteArrays.toHex(aid);
            if (aidHex.isEmpty()) {
                throw new InternalComponentException(2022, unscrambleString(new int[]{}, "", false).intern());
            }
            byte[] labelBytes = TlvParser.getValue(rec, entryTags[1]);
            String label = ByteArrays.bytesToString(labelBytes);
            byte[] prio = TlvParser.getValue(rec, entryTags[2]);
            String prioS = ByteArrays.toDecimalString(prio);
            // An absent priority is replaced with a decoded default string before parsing.
            if (prioS.isEmpty()) {
                prioS = unscrambleString(new int[]{}, null, false).intern();
            }
            int priority = Integer.parseInt(prioS);
            LockInfo info = new LockInfo(aidHex, label, priority, LockState.UNLOCKED);
            out.add(info);
        }
        return out;
    }

    /**
     * Returns the value of the record list (tag 0xBF0C) inside the templates.
     */
    public static byte[] unwrapRecords(byte[] tlvData) throws InternalComponentException {
        byte[] inner = unwrapRecordData(tlvData);
        byte[] out = TlvParser.getValue(inner, TAG_RECORD_LIST);
        if (out.length == 0) {
            throw new InternalComponentException(unscrambleString(new int[]{}, "", true).intern());
        }
        return out;
    }

    /**
     * Takes the value of the outer 0x6F entry, then the value of the A5 entry inside it. Either
     * step throws if its value is empty.
     */
    public static byte[] unwrapRecordData(byte[] tlvData) throws InternalComponentException {
        ByteArrays.toHex(tlvData);
        byte[] rb = TlvParser.getValue(tlvData, TAG_TEMPLATE);
        if (rb.length == 0) {
            throw new InternalComponentException(unscrambleString(new int[]{}, "", true).intern());
        }
        byte[] out = TlvParser.getValue(rb, TAG_PROPRIETARY_TEMPLATE);
        if (out.length == 0) {
            throw new InternalComponentException(unscrambleString(new int[]{}, "", true).intern());
        }
        return out;
    }

    /**
     * Overwrites the value of the first A5 entry found by replaceTlvValue.
     */
    public static void replaceStatusTag(byte[] tlvData, byte[] newStatusValue) {
        replaceTlvValue(tlvData, new byte[]{(byte) 0xA5}, newStatusValue);
    }

    /**
     * Overwrites the value of the first BF0C entry found by replaceTlvValue.
     */
    public static void replaceRecordTag(byte[] tlvData, byte[] newRecordValue) {
        replaceTlvValue(tlvData, new byte[]{(byte) 0xBF, (byte) 0x0C}, newRecordValue);
    }

    /**
     * Walks the buffer TLV entries and overwrites the value of the first entry with tag `tag`.
     * Values are not skipped, so entries nested inside a value are visited as well.
     */
    public static void replaceTlvValue(byte[] tlvData, byte[] tag, byte[] newValue) {
        int idx = 0;
        while (idx < tlvData.length) {
            // parse tag
            byte[] t;
            int b = tlvData[idx] & 0xFF;
            // Low five bits all set marks a multi-byte tag. Exactly two bytes are taken, which is
            // enough for BF0C, but a tag longer than two bytes would be misread.
            if ((b & 0x1F) == 0x1F) {
                // treat two-byte tags
                if (tlvData.length - idx < 2) {
                    // Any truncated tag, length or value ends the walk silently, and the buffer is
                    // left unchanged.
                    return;
                }
                t = new byte[2];
                System.arraycopy(tlvData, idx, t, 0, 2);
                idx += 2;
            } else {
                t = new byte[1];
                System.arraycopy(tlvData, idx, t, 0, 1);
                idx += 1;
            }
            // parse length
            if (idx >= tlvData.length) {
                return;
            }
            byte lb = tlvData[idx];
            int valueLen;
            // In short form, lengths 0 to 127 are held directly in this byte.
            if ((lb & 0x80) == 0) {
                // short form
                valueLen = lb & 0x7F;
                idx += 1;
            } else {
                // long form: the next (lb & 0x7F) bytes hold the length
                int lenOfLen = Integer.parseInt(HexCodec.toHex(new byte[]{ (byte)(lb & 0x7F) }), 16);
                int lenStart = idx + 1;
                // Length-of-length is accepted only from 1 to 4 bytes, and only if those bytes are
                // present in the buffer.
                if (lenOfLen == 0 || lenOfLen > 4 || lenOfLen > tlvData.length - lenStart) {
                    return;
                }
                byte[] lenBytes = new byte[lenOfLen];
                System.arraycopy(tlvData, lenStart, lenBytes, 0, lenOfLen);
                idx = lenStart + lenOfLen;
                long parsedLen = Long.parseLong(HexCodec.toHex(lenBytes), 16);
                // Four length bytes can exceed the int range, so lengths above Integer.MAX_VALUE
                // are rejected.
                if (parsedLen > Integer.MAX_VALUE) {
                    return;
                }
                valueLen = (int) parsedLen;
            }
            // check tag matches
            if (Arrays.equals(t, tag)) {
                // overwrite the value starting at idx with newValue
                if (newValue == null || valueLen > tlvData.length - idx || newValue.length > valueLen) {
                    return;
                }
                System.arraycopy(newValue, 0, tlvData, idx, newValue.length);
                return;
            }
        }
    }

    /**
     * Called from the static initializer, so charTable is set before any exception message is
     * built.
     */
    public static void initCharTable() {
        charTable = new char[]{};
    }

    private static char[] charTable;

    /**
     * Builds a string from charTable in steps. It copies len characters starting at pos. If a mask
     * is given, each character becomes twice itself plus the mask bit minus the previous output
     * character. The result is then rotated left by s, reversed if requested, and finally has
     * shift subtracted from every character.
     */
    private static String unscrambleString(int[] indices, String mask, boolean reverse) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String value;
            // StringDecodeState.index is a shared static loop counter, so all use of it stays
            // inside this lock.
            synchronized (StringDecodeState.lock) {
                int pos = indices[0]; // start offset in the char table
                int len = indices[1]; // number of chars
                int shift = indices[2];
                int s = indices[3];
                char[] base = charTable;
                char[] result = new char[len];
                System.arraycopy(base, pos, result, 0, len);
                if (maskBytes != null) {
                    char[] temp = new char[len];
                    StringDecodeState.index = 0;
                    char prev = 0;
                    while (StringDecodeState.index < len) {
                        if (maskBytes[StringDecodeState.index] == 1) {
                            temp[StringDecodeState.index] = (char) ((result[StringDecodeState.index] << 1) + 1 - prev);
                        } else {
                            temp[StringDecodeState.index] = (char) ((result[StringDecodeState.index] << 1) - prev);
                        }
                        prev = temp[StringDecodeState.index];
                        StringDecodeState.index++;
                    }
                    result = temp;
                }
                if (s > 0) {
                    char[] temp = new char[len];
                    System.arraycopy(result, 0, temp, 0, len);
                    // Rotates left by s. For example, with len 5 and s 2, "abcde" becomes "cdeab".
                    int tail = len - s;
                    System.arraycopy(temp, 0, result, tail, s);
                    System.arraycopy(temp, s, result, 0, tail);
                }
                if (reverse) {
                    char[] temp = new char[len];
                    StringDecodeState.index = 0;

                    while (StringDecodeState.index < len) {
                        temp[StringDecodeState.index] = result[len - StringDecodeState.index - 1];
                        StringDecodeState.index++;
                    }
                    result = temp;
                }
                if (shift > 0) {
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < len) {
                        result[StringDecodeState.index] -= indices[2];
                        StringDecodeState.index++;
                    }
                }
                value = new String(result);
            }

            return value;
        } catch (Throwable x) {
            // Any Throwable, including checked ones, leaves this method unchanged and unwrapped.
            throw rethrow(x);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so checked exceptions pass through without
     * being declared. The RuntimeException return type lets callers write it as a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    static {
        // Runs once when the class loads, before any static method can be used.
        initCharTable();
    }
}
