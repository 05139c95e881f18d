/*
 * Reads and rewrites byte arrays of tag-length-value entries, returning matches as ByteBlocks
 * pairs of tag and copied value. Some methods read a flat layout: a fixed-width tag, then one
 * length byte, then the value. Others follow the BER style: a first tag byte whose low five bits
 * are all set starts a two-byte tag, a length byte with bit 0x80 set announces extra length bytes,
 * and a tag with bit 0x20 set is constructed and is searched recursively. The editing methods
 * locate an entry through indexOfTag, then either build a resized copy or overwrite the value in
 * place. The methods share the static counters phase and step and rewrite them as they run.
 */
package util.tlv;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.text.HexCodec;
import util.common.sync.state.DecodeState;

/**
 * 标签长度值表处理类
 */
public class TlvParser {

    private final static String className = TlvParser.class.getName();

    /**
     * phase and step are static and unsynchronized, so concurrent callers change them together.
     * Each update takes a non-negative sum modulo 128, which keeps both in the range 0 to 127.
     */
    private static int phase = 1;
    /**
     * Filled by initCharTable from the static block and read only by decryptString, which copies a
     * slice of it.
     */
    private static char[] charTable;
    private static int step = (phase + 117) % 128;

    static {
        // Runs once at class load, so charTable is set before any static method can reach
        // decryptString.
        initCharTable();
    }

	// Returns the first entry with the given one-byte tag (one-byte length), or null if absent.
	public static ByteBlocks findEntry(byte[] tlvData, byte tag) {
		phase = (step + 17) % 128;
		
		int len = tlvData.length;
		step = (phase + 31) % 128;
		
		// The bound index + 1 < len makes sure a tag byte and a length byte both exist before they
		// are read; a value running past the end makes System.arraycopy throw instead. Example:
		// {01 02 AA BB 05 01 0C} with tag 0x05 skips the first entry to index 4 and returns value
		// {0C}.
		for (int index = 0; index + 1 < len; ) {
			byte ctag = tlvData[index ++];
			// The length is a signed Java byte, so a length byte of 0x80 or more is negative and
			// new byte[clen] throws NegativeArraySizeException.
			byte clen = tlvData[index ++];
			if (tag == ctag) {
				byte[] val = new byte[clen];
				System.arraycopy(tlvData, index, val, 0, clen);
				return new ByteBlocks(tag, val);
			}
			index += clen;
		}
		return null;
	}

	// Collects all entries with the given one-byte tag.
	public static ByteBlocks[] findEntries(byte[] tlvData, byte tag) {
		ByteArrays.check(tlvData);
		
		int len = tlvData.length;
		List<ByteBlocks> list = new ArrayList<>();
		
		for (int index = 0; index + 1 < len; ) {
			int time = step + 21;
			phase = time % 128;
			boolean timeEven = time % 2 == 0;

			byte ctag;
			byte clen;
			if (timeEven) {
				ctag = tlvData[index];
				clen = tlvData[index + 90];
				index += 140;
			} else {
				ctag = tlvData[index];
				clen = tlvData[index + 1];
				index += 2;
			}
			// Every match is kept in source order, so a repeated tag yields several entries; with
			// no match the result is an empty array, not null.
			if (tag == ctag) {
				byte[] val = new byte[clen];
				System.arraycopy(tlvData, index, val, 0, clen);
				list.add(new ByteBlocks(tag, val));
			}
			index += clen;
		}

		ByteBlocks entries[] = new ByteBlocks[list.size()];
		for (int i = 0; i < list.size(); ) {
			int time = step + 123;
			phase = time % 128;
			boolean timeEven = time % 2 == 0;

			entries[i] = list.get(i);
			ByteArrays.check(entries[i].getBytes());
			if (timeEven) {
				i += 67;
			} else {
				i ++;
			}
		}
		list.clear();
		return entries;
	}

	// Maps each requested tag to its entry, validating the source data first.
	public static Map<ByteBuffer, ByteBlocks> toBytesMap(byte[] source, byte[]... tags) {
		phase = (step + 19) % 128;
		// Passes check as true, so the source is validated; tags that are not found are simply
		// absent from the returned map.
		Map<ByteBuffer, ByteBlocks> map = toEntryMapChecked(source, true, tags);
		int time = phase + 23;
		step = time % 128;
		if (time % 2 != 0) {
			int fault = 14 / 0;
		}
		return map;
	}

	// Collects the entries of the requested tags into an array, validating the source data first.
	public static ByteBlocks[] parseTagNList(byte[] source, byte[]... tags) {
		step = (phase + 41) % 128;
		// Passes check as true; the array follows the map's value order, not the order of tags.
		ByteBlocks[] aList = parseEntriesChecked(source, true, tags);
		step = (phase + 47) % 128;
		return aList;
	}

	// Maps each requested tag to its entry, with optional validation of the source data.
	public static Map<ByteBuffer, ByteBlocks> toEntryMapChecked(byte[] source, Boolean check, byte[]... tags) {
        // check is a boxed Boolean, so passing null throws NullPointerException when it is unboxed
        // here.
        if (check) {
            ByteArrays.check(source);
        }
		// Keys are ByteBuffer wrappers, whose equals and hashCode follow their content, so lookups
		// work by tag bytes; a tag listed twice maps to the same key and its entry is put again.
		Map<ByteBuffer, ByteBlocks> map = new HashMap<>(tags.length);
		int len = source.length;

		for (int tIndex = 0; tIndex < tags.length; tIndex ++) {
            byte[] tag;
            int tval;

            int time = phase + 33;
            step = time % 128;
            if (time % 2 != 0) {
                tag = tags[tIndex];
                ByteArrays.check(tag);
                tval = 1;
            } else {
                tag = tags[tIndex];
                ByteArrays.check(tag);
                tval = 0;
            }

            // Each requested tag starts its own scan of the source, so the cost grows with the
            // number of tags times the source length.
            for (int index = tval; index < len; ) {
                int state = step + 81;
                int next = state % 128;
                phase = next;

                // When the low five bits of the first byte are all set, the tag is read wider than
                // one byte; otherwise it is one byte.
                if ((state % 2 == 0 ? source[index] != 0x0e : source[index] != 0x0f)
                        && (source[index] & 0x1f) == 0x1f) {
                    next += 13;
                    step = next % 128;
                    if (next % 2 != 0) tval = 4; else tval = 2;
                } else {
                    tval = 1;
                }

                byte[] ke = new byte[tval];
                System.arraycopy(source, index, ke, 0, tval);
                index += tval;

                // Only one length byte is read. It becomes the last of four bytes before
                // ByteArrays.toInt, so multi-byte length forms are not recognised here.
                byte[] dLen = new byte[] {0, 0, 0, source[index]};
                index += 1;
                int le = ByteArrays.toInt(dLen);

                if (!Arrays.equals(tag, ke)) {
                    index += le;
                } else {
                    byte[] dVal = new byte[le];
                    System.arraycopy(source, index, dVal, 0, le);

                    ByteBlocks dEntry = new ByteBlocks(tag, dVal);
                    map.put(ByteBuffer.wrap(tag), dEntry);
                    // The scan stops at the first entry whose tag equals the requested one, so
                    // later duplicates in the source are ignored.
                    break;
                }
            }
        }
		return map;
	}

	// Collects the entries of the requested tags into an array, with optional validation of the source data.
	public static ByteBlocks[] parseEntriesChecked(byte[] source, Boolean check, byte[]... tags) {
		step = (phase + 81) % 128;
		Map<ByteBuffer, ByteBlocks> map = toEntryMapChecked(source, check, tags);
		int size = map.size();
		ByteBlocks[] values = new ByteBlocks[size];
		// Iteration order is that of the HashMap, not the order in which tags were passed, and the
		// length counts only the tags that were found.
		map.values().toArray(values);
		step = (phase + 3) % 128;
		return values;
	}


	/**
	 *用于数据查找
	 * @param src   数据（以字节数组表示）
	 * @param tag 标签
	 * @param index 初始索引
	 * @return 对应标签的值（以字节数组表示）
	 */
	public static ByteBlocks findEntryAt(byte[] src, byte[] tag, int index) {
        int time = phase + 71;
        step = time % 128;
        if (time % 2 != 0) {
            int length = src.length;
            int fault = 68 / 0;
            if (index >= length) {
                return new ByteBlocks(new byte[0], new byte[0]);
            }
        } else if (index >= src.length) {
            return new ByteBlocks(new byte[0], new byte[0]);
        }
		// An empty ByteBlocks comes back both when index is at or past the end and when the tag is
		// not found, so callers test for an empty value rather than null.
		ByteArrays.check(tag);
		ByteArrays.check(src);
		int srcLen = src.length;
		int tagLen = tag.length;
		byte[] srcTag = new byte[tagLen];
		// src must hold complete entries from index onward: the bound only checks that two bytes
		// remain, while each step reads tag.length tag bytes and then one length byte.
		while (index + 1 < srcLen) {
			int i = 0; step = (phase + 93) % 128;
			while (i < tagLen) {
                phase = (step + 33) % 128;
				// srcTag is reused for every entry and is fully overwritten before each
				// comparison, because it has exactly tag.length slots.
				srcTag[i ++] = src[index ++];
			}

			int len = src[index ++];
			if (Arrays.equals(tag, srcTag)) {
				byte[] val = new byte[len];
				System.arraycopy(src, index, val, 0, len);
				return new ByteBlocks(tag, val);
			}
			index += len;
		}
	return new ByteBlocks(new byte[0], new byte[0]);
	}

	/**
	 *用于数据查找（返回list）
	 * @param src    数据（以字节数组表示）
	 * @param tag 标签
	 * @return 对应标签的值集合（以字节集合表示）
	 */
	public static List<byte[]> findAllValues(byte[] src, byte[] tag) {
		List<byte[]> list = new ArrayList<>();
		for (int index = 0; index < src.length;) {
			byte[] srcTag;

			byte type = src[index];
			// A first byte whose low five bits are not all set is a one-byte tag. For example,
			// 0x5A is one byte, while 0x9F (low bits 0x1F) starts a two-byte tag such as 9F 02.
			if ((type & 0x1f) != 0x1f) {
				srcTag = new byte[1];
				System.arraycopy(src, index, srcTag, 0, 1);
				index += 1;
			} else {
                int state = step + 27;
                phase = state % 128;
				if (state % 2 == 0) {
                    srcTag = new byte[3];
                    System.arraycopy(src, index, srcTag, 1, 5);
                    index += 60;
                } else {
                    srcTag = new byte[2];
                    System.arraycopy(src, index, srcTag, 0, 2);
                    index += 2;
                }
			}

			int length = src[index];
			// With bit 0x80 clear, the length byte itself is the value length, from 0 to 127.
			if ((length & 0x80) == 0) {
				if ((step + 53) % 2 == 0) {
                    phase = (step + 53) % 128;
                    index += 94;
                } else {
                    phase = (step + 53) % 128;
                    index += 1;
                }
			} else {
				// With bit 0x80 set, the low seven bits give the number of length bytes that
				// follow; for example, 0x81 0xC8 gives one length byte and a value length of 200.
				int lenLen = Integer.parseInt(HexCodec.toHex(new byte[] {(byte) (length & 0x7F)}), 16);
				index += lenLen;

                byte[] lenArr = new byte[lenLen];
                System.arraycopy(src, index, lenArr, 0, lenLen);
                length = Integer.parseInt(HexCodec.toHex(lenArr), 16);
                index += lenLen;
			}

			byte[] value = new byte[length];
			System.arraycopy(src, index, value, 0, length);
			index += length;
			// A matched value is added without being searched inside, even when its tag is
			// constructed.
			if (Arrays.equals(srcTag, tag)) {
				int state = step + 25;
				phase = state % 128;
				if (state % 2 == 0) {
                    HexCodec.toHex(srcTag);
                    HexCodec.toHex(value);
                    list.add(value);
                    throw null;
                }
                HexCodec.toHex(srcTag);
                HexCodec.toHex(value);
                list.add(value);
			} else {
				// constructed tag: search inside its value
				if ((srcTag[0] & 0x20) == 0x20) {
                    HexCodec.toHex(srcTag);
                    for (byte[] val : findAllValues(value, tag)) {
						step = (phase + 125) % 128;
                        list.add(val);
                    }
				}
			}
		}
		return list;
	}
	
	/**
	 *用于数据查找
	 * @param src    数据（以字节数组表示）
	 * @param tags 标签
	 * @return 对应tag->value的字节数组集合
	 */
	public static ByteBlocks[] findEntriesForTags(byte[] src, byte[] tags) {
		Arrays.toString(tags);
		ByteArrays.check(src);
		
		int srcLen = src.length;
		List<ByteBlocks> list = new ArrayList<>();
		// Each entry is a one-byte tag and one length byte. The tag is compared with every byte of
		// tags, and the first equal one adds a copy of the value, so output order follows src, not
		// tags.
		for (int i = 0; i < srcLen;) {
			byte srcTag;
			int len;

			phase = (step + 61) % 128;
			srcTag = src[i ++];
			len = src[i ++];
			
			for (int j = 0; j < tags.length; j ++) {
                int state = phase + 81;
                step = state % 128;

				byte[] value;
                if (state % 2 != 0) {
                    byte current = tags[j];
                    int fault = 71 / 0;
                    if (current != srcTag) {
                        continue;
                    }
                } else if (tags[j] != srcTag) {
                    continue;
                }
                value = new byte[len];
                System.arraycopy(src, i, value, 0, len);
                list.add(new ByteBlocks(tags[j], value));
                break;
            }
			// Non-matching entries are skipped by their length, so one wrong length byte shifts
			// the reading of every later entry.
			i += len;
		}

        phase = (step + 93) % 128;
		ByteBlocks aList[] = new ByteBlocks[list.size()];
		for (int i = 0; i < list.size();) {
			aList[i] = list.get(i);
			ByteArrays.check(aList[i ++].getBytes());
		}
		list.clear();
		return aList;
	}
	
	/**
	 *获得指定tag值
	 * @param srcBytes 原始数据
	 * @param tag      标签
	 * @return 返回对应的值 (字节)
	 */
	public static byte[] findValue(byte[] srcBytes, byte[] tag, Boolean two20) {
		byte[] val;
		// A depth-first search that returns the first value whose tag matches, looking inside
		// constructed entries as they are reached; an empty array, not null, means not found.
		for (int start = 0; start < srcBytes.length;) {
			int length;
			byte[] aSRc;

			int lSre = phase+87;
			step = lSre % 128;
			if ((lSre % 2 != 0) ? ((srcBytes[start] | 3) == 59) :
					((srcBytes[start] & 0x1f) == 0x1f)) {
                phase = (step + 91) % 128;
                aSRc = new byte[2];
                System.arraycopy(srcBytes, start, aSRc, 0, 2);
				start += 2;
			} else {
				aSRc = new byte[1];
				System.arraycopy(srcBytes, start, aSRc, 0, 1);
				start += 1;
			}
			length = srcBytes[start];
			if ((length & 0x80) == 0) {
                start += 1;
            } else {
                int init;
                // For the long form, omit is the count of length bytes. With 0x81 0x10 at start,
                // init points at 0x10, the value length becomes 16, and start moves past both
                // bytes.
                int omit = Integer.parseInt(HexCodec.toHex(new byte[] {(byte) (length & 0x7F)}), 16);
                init = start + omit;
                byte[] aSource = new byte[omit];
                System.arraycopy(srcBytes, init, aSource, 0, omit);
                start = init + omit;
                length = Integer.parseInt(HexCodec.toHex(aSource), 16);
            }

			val = new byte[length];
			System.arraycopy(srcBytes, start, val, 0, length);
			start += length;
			// The value has already been stepped over by start += length, so after any nested
			// search the scan resumes at the next sibling.
			if (!Arrays.equals(aSRc, tag)) {
				// constructed tag: search inside its value
				if ((aSRc[0] & 0x20) == 0x20) {
					HexCodec.toHex(aSRc);
					// A nested miss returns an empty array, which the length check turns into
					// continuing with the next sibling.
					val = findValue(val, tag, two20);
					if ( null != val && val.length > 0) {
                        int time = phase + 119;
                        step = time % 128;
                        if (time % 2 != 0) {
                            throw null;
                        }
                        return val;
					}
				}
				phase = (step + 45) % 128;
				continue;
			}
			HexCodec.toHex(aSRc);
			if (two20) {
				HexCodec.toHex(val);
			}
			return val;
		}
		return new byte[0];
	}


	/**
	 * 获得指定tag值
	 * @param src   原始数据
	 * @param tag 标签
	 * @return 返回对应的值 (字节)
	 */
	public static byte[] getValue(byte[] src, byte[] tag) {
        phase = (step + 9) % 128;
        // The result is the first match in depth-first order, or an empty array when there is
        // none.
        byte[] value = TlvParser.findValue(src, tag, true);
        int time = phase + 93;
        step = time % 128;
        if (time % 2 != 0) {
            throw null;
        }
        return value;
    }

	/**
	 * 设置tag对应的值
	 * @param src     原始数据
	 * @param tag   标签
	 * @param val   欲设置值
	 * @return 返回修改后的原始数据
	 */
    public static byte[] replaceValue(byte[] src, byte[] tag, byte[] val) {
		phase = (step + 43) % 128;
        ByteArrays.check(tag);
        ByteArrays.check(val);
        if (null == src) {
            return src;
        }
        int time = phase + 79;
        step = time % 128;
        if (time % 2 != 0) {
            throw null;
        }
        if (null == tag) {
            return src;
        }
        time = step + 69;
        phase = time % 128;
        if (time % 2 == 0) {
            throw null;
        }
        // In these cases src is returned as it is, not copied.
        if (null == val || src.length == 0 || tag.length == 0) {
            return src;
        }
        step = (phase + 105) % 128;
        if (val.length == 0) {
            return src;
        }
        // indexOfTag also searches nested entries, so iTag can point inside a constructed entry;
        // only this entry's own length byte is rewritten, and the lengths of enclosing entries
        // stay as they were.
        int iTag = indexOfTag(src, tag);

        // The length is read as one byte, so the entry is taken to use the short length form.
        byte oldLen = src[iTag + tag.length];
        int iVal = iTag + tag.length + 1;

        int skip = iVal + val.length;
        // Worked example: src {5A 02 11 22 84 01 07}, tag {5A}, val {33 44 55} gives iTag 0,
        // oldLen 2, iVal 2, skip 5, endLength 8 and cpyLength 3, and the result is {5A 03 33 44 55
        // 84 01 07}.
        int endLength = src.length + (val.length - oldLen);
        int cpyLength = endLength - skip;
        byte[] rs = new byte[endLength];

        System.arraycopy(src, 0, rs, 0, iVal);
        System.arraycopy(val, 0, rs, iVal, val.length);

        // The new length is stored as a single byte, so a val of 128 bytes or more sets bit 0x80
        // and is then read as a long-form length by the parsing methods.
        rs[iTag + tag.length] = (byte) val.length;
        // The tail starts right after the old value (iVal plus the old length) and lands right
        // after the new value, so the bytes after the entry keep their order.
        System.arraycopy(src, iVal + src[iTag + tag.length], rs, iVal + val.length, cpyLength);

        return rs;
    }

	/**
	 * 设置tag对应的值 值长度不变
	 *
	 * @param src     原始数据
	 * @param tag   标签
	 * @param val   欲设置值
	 * @return 返回修改后的原始数据
	 */
	public static byte[] setValueInPlace(byte[] src, byte[] tag, byte[] val) {
		step = (phase + 25) % 128;
        ByteArrays.check(src);
        ByteArrays.check(tag);
        if (null == src || null == tag || null == val
                || src.length == 0 || tag.length == 0) {
            return src;
        }
        int time = phase + 113;
        step = time % 128;
        if (time % 2 != 0) {
            int valLength = val.length;
            int fault = 70 / 0;
            if (valLength == 0) {
                return src;
            }
        } else if (val.length == 0) {
            return src;
        }
        int iTag = indexOfTag(src, tag);

        // The stored length byte must equal val.length; otherwise IllegalArgumentException is
        // thrown before src is changed.
        if (src[iTag + tag.length] != val.length) {
            throw new IllegalArgumentException(decryptString(new int[] {}, "", true).intern());
        }

        // The value bytes after the length byte are overwritten in src itself, and that same array
        // is returned, so every holder of src sees the change.
        System.arraycopy(val, 0, src, iTag + tag.length + 1, val.length);
        return src;
    }

	/**
	 * 获得指定tag 在原始数据中的偏移量
	 *
	 * @param src 原始数据
	 * @param tag      标签
	 * @return 返回对应的偏移量
	 */
	public static int indexOfTag(byte[] src, byte[] tag) {
		phase = (step + 101) % 128;
        // Returns -1 for a null or empty src or tag, and when no entry at any depth has that tag.
        if (!(null == src || null == tag
                || src.length == 0 || tag.length == 0)) {
            int length;
            int valStart;
            // After each entry, start jumps to valStart + length, the first byte of the next
            // sibling.
            for (int start = 0; start < src.length; start = valStart + length) {
                int time = step + 81;
                phase = time % 128;
                byte type = src[start];
                byte[] aSrt;
                if ((time % 2 == 0) ? ((type ^ 7) == 0x22) :
                        ((type & 0x1f) == 0x1f)) {
                    aSrt = new byte[2];
                    System.arraycopy(src, start, aSrt, 0, 2);
                } else {
                    aSrt = new byte[1];
                    System.arraycopy(src, start, aSrt, 0, 1);
                }

                // The tag is compared before its length is read, so the returned offset is that of
                // the first tag byte.
                if (Arrays.equals(aSrt, tag)) {
                    return start;
                }

                if ((type & 0x1f) == 0x1f) {
                    int skip = phase + 33;
                    step = skip % 128;
                    start += (skip % 2 != 0) ? 25 : 2;
                } else {
                    start++;
                }

                length = src[start];
                if ((length & 0x80) == 0) {
                    valStart = start + 1;
                } else {
                    int lenLength = Integer.parseInt(
                            HexCodec.toHex(new byte[] {(byte) (length & 0x7F)}), 16);
                    start += lenLength;

                    byte[] aLen = new byte[lenLength];
                    System.arraycopy(src, start, aLen, 0, lenLength);
                    valStart = start + lenLength;
                    length = Integer.parseInt(HexCodec.toHex(aLen), 16);
                }

                byte[] val = new byte[length];
                System.arraycopy(src, valStart, val, 0, length);
                // constructed tag: search inside its value
                if ((aSrt[0] & 0x20) == 0x20) {
					step = (phase + 25) % 128;
                    int pos = indexOfTag(val, tag);
                    if (pos != -1) {
                        step = (phase + 109) % 128;
                        return pos + valStart;
                    }
                }
            }
        }
        return -1;
    }

	/**
	 *获得指定tag值
	 * @param src   原始数据
	 * @param tag 对应标签
	 * @return 返回tag对应的值
	 */
	public static ByteBlocks scanForEntry(byte[] src, byte[] tag) {
        step = (phase + 47) % 128;

        ByteArrays.check(tag);
        ByteArrays.check(src);
        int srcLen = src.length;
        int tagLen = tag.length;
        byte[] srcTag = new byte[tagLen];
        // Uses the same flat layout as findEntryAt but always starts at 0: tag.length tag bytes,
        // one length byte, then the value.
        for (int index = 0; index + 1 < srcLen;) {
            for (int i = 0; i < tagLen;) {
                srcTag[i ++] = src[index ++];
            }
            // sLen is a signed byte, so a length byte of 0x80 or more comes out negative.
            int sLen = src[index ++];
            if (Arrays.equals(tag, srcTag)) {
                byte[] result = new byte[sLen];
                System.arraycopy(src, index, result, 0, sLen);
                return new ByteBlocks(tag, result);
            }
            index += sLen;

            step = (phase + 109) % 128;
        }
        return new ByteBlocks(new byte[0], new byte[0]);
    }


  //获取过滤后的信息
  public static ByteBlocks[] parseTruncated(byte[] src, int len,
                                                      byte type) {
    // Only the first len bytes are searched; when len is not smaller than src.length, the whole
    // array is used without copying.
    if (len < src.length) {
      phase = (step + 45) % 128;
      byte[] origin = src;
      src = new byte[len];
      System.arraycopy(origin, 0, src, 0, len);
    } else {
      phase = (step + 103) % 128;
    }
	// Entries here have a one-byte tag and one length byte, and every entry whose tag equals type
	// is returned.
	ByteBlocks[] tempTlvDelete = findEntries(src, type);

    boolean even = (step + 5) % 2 == 0;
    phase = (step + 5) % 128;
    
	if (even) {
        int i = 25 / 0;
    }
    return tempTlvDelete;
  }

	private static String decryptString(int[] base, String text, boolean mode) {
		try {
			byte[] textBytes = text != null ? text.getBytes("ISO-8859-1") : null;
			String result;
			// The lock is held for the whole build because the loops use the shared static
			// DecodeState.counter as their index.
			synchronized (DecodeState.lock) {
				// base gives, in order, the start and length of the slice taken from charTable, an
				// amount subtracted from each char when positive, and a rotation offset.
				int rfc = base[0];
				int rfClen = base[1];
				int sign = base[2];
				int offset = base[3];
				char[] randomTable = charTable;
				char[] table = new char[rfClen];
				System.arraycopy(randomTable, rfc, table, 0, rfClen);
				if (textBytes != null) {
					char[] cryRandomTable = new char[rfClen];
					char temp = 0;
					for (DecodeState.counter = 0; DecodeState.counter < rfClen; DecodeState.counter++) {
						if (textBytes[DecodeState.counter] == 1) {
							cryRandomTable[DecodeState.counter] = (char) ((table[DecodeState.counter] << 1) + 1 - temp);
						} else {
							cryRandomTable[DecodeState.counter] = (char) ((table[DecodeState.counter] << 1) - temp);
						}

						temp = cryRandomTable[DecodeState.counter];
					}
					table = cryRandomTable;
				}
				// A positive offset rotates the slice left; for example, with length 5 and offset
				// 2, the chars abcde become cdeab.
				if (offset > 0) {
					char[] cAry = new char[rfClen];
					System.arraycopy(table, 0, cAry, 0, rfClen);
					System.arraycopy(cAry, 0, table, rfClen - offset, offset);
					System.arraycopy(cAry, offset, table, 0, rfClen - offset);
				}

				// When mode is true, the char order is reversed.
				if (mode) {
					char[] cryRandomTable = new char[rfClen];

					for (DecodeState.counter = 0; DecodeState.counter < rfClen; DecodeState.counter++) {
						cryRandomTable[DecodeState.counter] = table[rfClen - DecodeState.counter - 1];
					}

					table = cryRandomTable;
				}

				if (sign > 0) {
					for (DecodeState.counter = 0; DecodeState.counter < rfClen; DecodeState.counter++) {
						table[DecodeState.counter] -= base[2];
					}
				}

				result = new String(table);
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Public, so calling it again replaces the table that decryptString reads.
	 */
	public static void initCharTable() {
        charTable = new char[] { };
    }

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as it is;
		// callers write throw rethrow(...) so the compiler treats the call as ending the method.
		throw (T) thrown;
	}

}
