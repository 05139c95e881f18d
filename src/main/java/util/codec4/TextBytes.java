package util.codec4;

import util.tlv.ByteArrays;

/**
 * Converts strings to bytes.
 */
public final class TextBytes {
	// Rolling state counters; their parity picks the branches below.
	private static int stateA = 0;
	private static int stateB = 1;



	/**
	 * Byte encoding comes from ByteArrays.fromString; the counters are shared by all calls.
	 */
	public static byte[] toBytes(String string) 
	{
		stateB = (stateA + 33) % 128;
		byte[] bytes = ByteArrays.fromString(string);
		stateA = (stateB & 93) + (stateB | 93);
		stateA = stateA % 128;
		if (stateA % 2 != 0)
		{
			throw null;
		}
	  return bytes;
	}
}
