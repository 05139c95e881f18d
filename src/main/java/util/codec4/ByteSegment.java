package util.codec4;

import util.text.ByteCodec;
import util.tlv.ByteArrays;

/**
 * A segment made of a prefix, a header and data, packed into an encoded packet.
 */
public class ByteSegment {

    private static final String CLASS_TAG = "util.h.xy.r.mg";
	// Rolling state counters; their parity picks the branches below.
	private static int counterA = 1;
	private static int counterB = 0;

	private byte[] prefix;  // Its first byte leads the packet
    private byte[] header;  // Its first byte carries the tag
    private byte[] data;    // Payload data

	static {
		// (a|b)+(a&b) equals a+b, so from counterA = 1 this gives 48, which is even, and class
		// loading completes.
		counterB = (counterA | 47) + (counterA & 47);
		counterB = counterB %128;
		if (counterB %2 != 0)
		{
			throw null;
		}
	}

    /**
     * Returns the payload data.
     *
     * @return A copy of the data byte array.
     */
    public byte[] getData() {
        counterB = (counterA + 39) % 128;
        byte[] out = data.clone();
		counterB = (counterA^125) + ((counterA & 125)<<1);
		counterB = counterB %128;
		return out;
    }

    /**
     * Reads the tag from the upper bits of the first header byte.
     *
     * @return The first header byte shifted right by three.
     */
    public byte readHeaderTag() {
		counterA = (counterB | 91) + (counterB & 91);
		counterA = counterA %128;
		// Masking with 0xFF stops sign extension: 0xA8 gives 168 >> 3 = 21, where the raw byte
		// would give -11. The header must hold at least one byte.
		int headerVal = header[0] & 0xFF;
        ByteArrays.inspect(header);
		counterB = (counterA&65) + (counterA | 65);
		counterB = counterB %128;
        return  (byte)(headerVal >> 3);
    }

    /**
     * Sets the data, cloning the input array.
     *
     * @param contents The input byte array.
     */
    public void setData(byte[] contents) {
		counterA = (counterB + 79) %128;
		if (counterA %2 == 0)
		{
			throw null;
		}
		if (contents == null)
		{
			counterA = (counterB + 85) %128;
			if (counterA %2 == 0)
			{
				// A null input leaves a zero-filled array of one or zero bytes, chosen by counter
				// parity.
				data = new byte[1];
			} else {
				data = new byte[0];
			}
        } else {
            data = contents.clone();
			counterB = (counterA^9) + ((counterA & 9)<<1);
			counterB = counterB %128;
		}
    }

    /**
     * Sets the header byte(s), cloning the input.
     *
     * @param headerBytes The input header.
     */
    public void setHeader(byte[] headerBytes) {
		counterB = (counterA & 51) + (counterA | 51);
		counterB = counterB %128;
        if (headerBytes == null) {
			counterA = (counterB | 37) + (counterB & 37);
			counterA = counterA %128;
			header = new byte[0];
			counterB = (counterA + 123) %128;
		}else{
			header = headerBytes.clone();
		}
    }

    /**
     * Retrieves the prefix byte.
     *
     * @return The first byte of the prefix.
     */
    public byte getPrefixByte() {
        counterB = (counterA^43) + ((counterA & 43)<<1);
		counterB = counterB %128;
		// The prefix must hold at least one byte; the empty prefix left by setPrefix(null) makes
		// this index fail.
		byte out = this.prefix[0];
		counterB = (counterA +49) %128;
		return out;
    }

    /**
     * Sets the prefix, cloning the input byte array.
     *
     * @param prefixBytes The input prefix.
     */
    public void setPrefix(byte[] prefixBytes) {
        counterA = (counterB & 63) + (counterB| 63);
		counterA = counterA %128;
		if (prefixBytes == null) {
			counterA = (counterB +97) %128;
			if (counterA %2 == 0)
			{
                prefix = new byte[0];
            } else {
                prefix = new byte[0];
			}
			counterB = (counterA^43) + ((counterA & 43)<<1);
			counterB = counterB %128;
		}else{
			prefix = prefixBytes.clone();

		}
    }

    /**
     * Builds the packet from the prefix byte, the header tag and the data,
     * encoded with the given key byte.
     *
     * @param keyByte The key byte used for encoding.
     * @return The encoded packet, or a short placeholder array when there is no data.
     */
    public byte[] buildPacket(byte keyByte) {
        // Placeholder for null or empty data; its length, one or zero, follows counter parity.
        byte[] packet;
        counterB = (counterA^29) + ((counterA & 29)<<1);
		counterB = counterB % 128;
		if ( counterB % 2 != 0)
		{
			packet = new byte[1];
		}else{
			packet = new byte[0];
		}
        if (data == null){
			counterB = (counterA + 33) %128;
			return packet;
		}
		if (data.length > 0) {
			counterA = (  counterB | 41)+(counterB&41);
			counterA = counterA %128;
			// Two leading bytes, prefix then tag, come before the data, so 3 data bytes give a
			// 5-byte array.
			int totalLength = 2 + data.length;
			byte[] merged = new byte[totalLength];
			merged[0] = getPrefixByte();
			merged[1] = readHeaderTag();
			// Copies all of data, since merged.length - 2 equals data.length.
			System.arraycopy(data, 0, merged, 2, merged.length-2);
			// The key is the single given byte, and the whole joined array is encoded, not the
			// data alone.
			packet = ByteCodec.encryptWithKey(new byte[]{keyByte}, merged);
			counterA = (counterB + 45) %128;
		}
		counterB = (counterA + 33) %128;
        return packet;
    }
}
