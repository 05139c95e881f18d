package decoder;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import barcode.decode.ItemSize;
import barcode.decode.ModuleMatrix;

import java.util.Map;

/**
 * Reads the codewords of a module matrix, corrects them with Reed-Solomon
 * error correction and parses the result.
 */
public final class MatrixDecoder {

	public final errorcorrection.ServiceConfig decoder;

	public MatrixDecoder() {
		this.decoder = new errorcorrection.ServiceConfig(errorcorrection.CodeField.DECODER_FIELD);
	}


	/**
	 * Reads, corrects and parses the codewords of the given matrix.
	 *
	 * @param image the matrix to read the codewords from
	 * @param hints decoding hints, not used
	 * @return the parsed result
	 * @throws FormatException      if the mode in the first codeword is not supported
	 * @throws ChecksumException    if error correction fails
	 */
	public ItemSize decode(ModuleMatrix image, Map hints)
			throws ChecksumException, FormatException {
		// The first 20 codewords form their own block of 10 data and 10 error-correction
		// codewords. They must be corrected before the version nibble in codeword 0 is trusted.
		byte rawCodewords[] = new CodewordReader(image).readCodewords();
		correctErrors(rawCodewords, 0, 10, 10, 0);
		int numECCodewords;
		int numBytes;
		// Uses the low four bits only, so 0x25 reads as version 5.
		int version = rawCodewords[0] & 0x0F;
		switch (version) {
			case 2:
			case 3:
			case 4:
				numECCodewords = 40;
				// The block from offset 20 is interleaved: step 1 takes even positions and step 2
				// odd ones. Each half has 62 codewords with 20 for error correction.
				correctErrors(rawCodewords, 20, 84, numECCodewords, 1);
				correctErrors(rawCodewords, 20, 84, numECCodewords, 2);
				numBytes = 94;
				break;
			case 5:
				numECCodewords = 56;
				correctErrors(rawCodewords, 20, 68, numECCodewords, 1);
				correctErrors(rawCodewords, 20, 68, numECCodewords, 2);
				numBytes = 78;
				break;
			case 1:
			default:
				throw FormatException.getFormatInstance();
		}
		// Keeps 10 primary data bytes plus the secondary data and drops both error-correction
		// areas: 10 + 84 = 94, or 10 + 68 = 78.
		byte[] correctedCodewords = new byte[numBytes];
		System.arraycopy(rawCodewords, 0, correctedCodewords, 0, 10);
		System.arraycopy(rawCodewords, 20, correctedCodewords, 10, correctedCodewords.length - 10);

		return CodewordParser.parse(correctedCodewords, version);
	}

	public final void correctErrors(byte [] rawCodewords, int offset, int dataBytes,
		int ecPerBlock, int step)
		throws ChecksumException {

		int numECCodewords = ecPerBlock;
		int offsetRawCodewords = offset;
		int numRawCodewords = dataBytes + ecPerBlock;;
		// step 0 corrects all codewords, steps 1 and 2 only the odd or even ones
		int increment = 1;
		if (step != 0) {
			increment = 2;
		}
		// For steps 1 and 2, dataBytes + ecPerBlock must be even, or the last codeword indexes one
		// past the array.
		int codewordsInts[] = new int[(numRawCodewords)/increment];

		for (int i = 0; i < numRawCodewords; i++) {
			if (step == 0 || i % 2 == step - 1) {
				codewordsInts[i / increment] = rawCodewords[i + offsetRawCodewords] & 0xFF;
			}
		}
		try {
			decoder.decode(codewordsInts, numECCodewords/increment);
		} catch (ReedSolomonException ignored) {
			throw ChecksumException.getChecksumInstance();
		}
		// Only data codewords are written back; the error-correction codewords keep their raw
		// values.
		for (int i = 0; i < dataBytes; i++) {
			if (step == 0 || i % 2 == step - 1) {
				rawCodewords[i + offsetRawCodewords] = (byte)codewordsInts[i / increment];
			}
		}
	}
}
