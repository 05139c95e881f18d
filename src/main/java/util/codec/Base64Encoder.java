package util.codec;

/**
 * Encodes byte arrays to Base64 using the standard alphabet
 * ('A'-'Z', 'a'-'z', '0'-'9', '+', '/') with '=' padding.
 */
public final class Base64Encoder {

	private static final byte[] ENCODE_TABLE = new byte[64];
	private static final byte[] DECODE_TABLE = new byte[255];


	/**
	 * Fills the lookup tables for the Base64 alphabet.
	 */
	static {

		for (int k = 0; k < 255; k++) {

			DECODE_TABLE[k] = -1;
		}

		for (int j = 'Z'; j >= 'A'; j--) {

			DECODE_TABLE[j] = (byte) (j - 65);
		}
		
		for (int i = 'z'; i >= 'a'; i--) {

			DECODE_TABLE[i] = (byte) (i - 97 + 26);
		}
		
		for (int i = '9'; i >= '0'; i--) {

			DECODE_TABLE[i] = (byte) (i + 4);
		}
		DECODE_TABLE['+'] = 62;
		DECODE_TABLE['/'] = 63;
		
		for (int i = 0; i <= 25; i++) {

			ENCODE_TABLE[i] = (byte) (i + 65);
		}

		for (int i = 26, j = 0; i <= 51; ++i ) {
			
			ENCODE_TABLE[i] = (byte) (97 + j);
			++j;
		}

		for (int i = 52, j = 0; i <= 61; i ++, j++) {

			ENCODE_TABLE[i] = (byte) (j + 48);
		}
		ENCODE_TABLE[62] = '+';
		ENCODE_TABLE[63] = '/';
	}

	/**
	 * Takes a byte array of data and encodes it to Base64.
	 *
	 * @param input The bytes to encode.
	 * @return The encoded bytes, padded with '=' to a multiple of four.
	 */
	public static byte[] encode(byte[] input) {

		byte[] data;

		int inputLen = input.length * 8;
		
		int mod = inputLen % 24;
		int div = inputLen / 24;

		if (0 != mod) {
			
			data = new byte[(div + 1) * 4];
			
		} else {
			
			data = new byte[div * 4];
		}

		int lastByte = 0;

		for (lastByte = 0; lastByte < div; lastByte++) {

			int dataIndex = lastByte * 3;

			byte i0 = input[dataIndex];

			byte i1 = input[dataIndex + 1];

			byte i2 = input[dataIndex + 2];

			byte low1 = (byte) (i1 & 0xf);

			byte low0 = (byte) (i0 & 3);

			// Shifts of negative bytes carry the sign bits, so they are cleared again
			byte o0 = (byte) ((i0 & ~0x7f) == 0 ? i0 >> 2 : i0 >> 2 ^ 0xc0);

			byte o1 = (byte) ((i1 & ~0x7f) == 0 ? i1 >> 4 : i1 >> 4 ^ 0xf0);

			byte o2 = (byte) ((i2 & ~0x7f) == 0 ? i2 >> 6 : i2 >> 6 ^ 0xfc);

			int i = lastByte * 4;

			data[i] = ENCODE_TABLE[o0];
			
			data[i + 1] = ENCODE_TABLE[o1 | low0 << 4];
			
			data[i + 2] = ENCODE_TABLE[low1 << 2 | o2];
			
			data[i + 3] = ENCODE_TABLE[i2 & 0x3f];
		}

		int dataIndex = lastByte * 3;
		int i = lastByte * 4;

		if (mod == 8) {

			byte i0 = input[dataIndex];

			byte low0 = (byte) (i0 & 3);

			byte o0 = (byte) ((i0 & ~0x7f) == 0 ? i0 >> 2 : i0 >> 2 ^ 0xc0);

			data[i] = ENCODE_TABLE[o0];

			data[i + 1] = ENCODE_TABLE[low0 << 4];

			data[i + 2] = '=';

			data[i + 3] = '=';

		} else if (mod == 16) {

			byte i0 = input[dataIndex];

			byte i1 = input[dataIndex + 1];

			byte low1 = (byte) (i1 & 0xf);

			byte low0 = (byte) (i0 & 3);

			byte o0 = (byte) ((i0 & ~0x7f) != 0 ? i0 >> 2 ^ 0xc0 : i0 >> 2);

			byte o1 = (byte) ((i1 & ~0x7f) == 0 ? i1 >> 4 : i1 >> 4 ^ 0xf0);

			data[i] = ENCODE_TABLE[o0];

			data[i + 1] = ENCODE_TABLE[o1 | low0 << 4];

			data[i + 2] = ENCODE_TABLE[low1 << 2];

			data[i + 3] = '=';
		}
		
		return data;
	}
}
