/*
 * Gathers byte fields and ByteSegment objects through setters that store copies. serialize then
 * turns each non-empty field into a row made of a one-byte tag and its value, and passes all rows
 * to ByteCodec.concatEncrypted. All segments together form one row, whose value comes from
 * joinSegments: each segment's encoded packet, built with key byte i+1, placed end to end. Setters
 * turn null or empty input into empty arrays, and countRows and serialize skip those, so only
 * non-empty fields reach the output in a fixed tag order, whatever order the setters ran in. The
 * static stateA and stateB counters are shared by every instance; updates of the form (x|k)+(x&k)
 * and (x^k)+((x&k)<<1) both equal x+k.
 */
package util.codec4;

import util.text.ByteCodec;
import util.tlv.ByteArrays;

/**
 * Collects tagged byte fields and segments and serializes them into one encoded blob.
 */
public class SegmentedPayload {

	private static final String CLASS_TAG = "util.h.xy.r.ra";
	/**
	 * Stored by setPayloadBytes and written as the last row, under tag 0x1B.
	 */
	private byte[] payloadBytes;
	/**
	 * Public, so it can be assigned directly and may be null, which serialize checks for. It is
	 * filled by setBodyBytes, returned by getBodyBytes and written under tag 0x06.
	 */
	public byte[] nonceBytes;
	/**
	 * Filled by setNonceBytes, returned by getNonceBytes and written under tag 0x02.
	 */
	public byte[] bodyBytes;
	/**
	 * Written as the first row, under tag 0x01, when non-empty.
	 */
	public byte[] keyBytes;
	/**
	 * Written under tag 0x04 when non-empty.
	 */
	public byte[] macBytes;

	public byte[] ivBytes;
	public byte[] headerBytes;
	/**
	 * Written under tag 0x15 when non-empty.
	 */
	public byte[] footerBytes;
	public byte[] paddingBytes;
	public byte[] trailerPadBytes;
	public byte[] checksumPadBytes;
	/**
	 * Written under tag 0x16 when non-empty.
	 */
	public byte[] trailerBytes;
	/**
	 * Written under tag 0x17 when non-empty.
	 */
	public byte[] checksumBytes;
	// Rolling state counters; their parity picks the branches below.
	private static int stateA = 1;
	private static int stateB = 0;

	/**
	 * Null when unset or when set to an empty array; otherwise all segments are written together
	 * as a single 0x26 row.
	 */
	private ByteSegment[] segments;

	static {
		// With stateA at its initial 1, this gives 17 + 1 = 18, which is even, so the division
		// below is not reached while the class loads.
		stateB = (stateA | 17) + (stateA & 17);
		stateB = stateB %128;
		if (stateB %2 != 0)
		{
			int trap = 99/0;
		}
	}

	/**
	 * Sets the payload bytes.
	 *
	 * @param inputBytes The main payload to store.
	 */
	public void setPayloadBytes(byte[] inputBytes) {
		stateB = (stateA + 115) % 128;
		// Null and empty input both end as a zero-length array, which countRows ignores, so
		// serialize writes no 0x1B row.
		if (inputBytes == null || inputBytes.length == 0) {
			this.payloadBytes = new byte[0];
			stateB = (stateA^71) + ((stateA & 71)<<1);
			stateB = stateB %128;
		} else {
			stateB = (stateA + 1) % 128;
			// Cloned so that later changes to the caller's array do not alter what serialize
			// writes.
			this.payloadBytes = inputBytes.clone();
			stateA = (stateB^63) + ((stateB & 63)<<1);
			stateA = stateA %128;
		}
		stateB = (stateA^31) + ((stateA & 31)<<1);
		stateB = stateB %128;
	}



	/**
	 * Sets the nonce tag value.
	 *
	 * @param noncesBytes Nonce to embed.
	 */
	public void setNonceBytes(byte[] noncesBytes) {
		stateA = (stateB^33) + ((stateB & 33)<<1);
		stateA = stateA %128;
		if (noncesBytes == null)
		{
			// The value given here goes into bodyBytes, so getNonceBytes returns it and serialize
			// writes it under tag 0x02.
			bodyBytes = new byte[0];
			stateA = (stateB^65) + ((stateB & 65)<<1);
			stateA = stateA %128;
		}
		else
		{
			stateA = (stateB | 13) + (stateB & 13);
			stateA = stateA %128;
			if (stateA %2 == 0)
			{
				throw null;
			}
			else
			{
				if (noncesBytes.length != 0) {
					bodyBytes = noncesBytes.clone();
				} else {
					bodyBytes = new byte[0];
					stateA = (stateB^65) + ((stateB & 65)<<1);
					stateA = stateA %128;
				}

			}
		}
		stateA = (stateB + 99) %128;
	}

	/**
	 * Sets the body bytes.
	 *
	 * @param bodyBytesArray Raw body content.
	 */
	public void setBodyBytes(byte[] bodyBytesArray) {
		stateB = (stateA | 83) + (stateA & 83);
		stateB = stateB %128;
		if (stateB %2 != 0)
		{
			throw null;
		}
		if (bodyBytesArray == null)
		{
			// The value given here goes into nonceBytes, so getBodyBytes returns it and serialize
			// writes it under tag 0x06.
			nonceBytes = new byte[0];
		}
		else
		{
			stateB = (stateA | 31) + (stateA & 31);
			stateB = stateB %128;
			if (stateB %2 != 0)
			{
				throw null;
			}
			else
			{
				if (bodyBytesArray.length != 0) {
					nonceBytes = bodyBytesArray.clone();
				} else {
					nonceBytes = new byte[0];
				}
			}
		}

		stateA = (stateB | 55) + (stateB & 55);
		stateA = stateA %128;
		if (stateA %2 == 0)
		{
			int trap=39/0;
		}
	}

	/**
	 * Sets the key bytes.
	 *
	 * @param keysBytes Key bytes.
	 */
	public void setKeyBytes(byte[] keysBytes) {
		stateA = (stateB | 93) + (stateB & 93);
		stateA = stateA %128;
		if (stateA %2 == 0)
		{
			throw null;
		}
		// Null and empty both become a zero-length key, which gives no 0x01 row.
		if (keysBytes == null || keysBytes.length == 0) {
			keyBytes = new byte[0];
			stateA = (stateB^95) + ((stateB & 95)<<1);
			stateA = stateA %128;
		} else {
			keyBytes = keysBytes.clone();
			stateB = (stateA + 95) %128;
		}
		stateB = (stateA^9) + ((stateA & 9)<<1);
		stateB = stateB %128;
		if (stateB %2 != 0)
		{
			throw null;
		}
	}

	/**
	 * Sets the MAC bytes.
	 *
	 * @param macsBytes MAC bytes.
	 */
	public void setMacBytes(byte [] macsBytes)
	{
		stateA = (stateB^55) + ((stateB & 55)<<1);
		stateA = stateA %128;
		// A null MAC becomes a zero-length array rather than staying null, so getMacBytes then
		// returns an empty copy.
		if (macsBytes == null) {
			macBytes = new byte[0];
		} else {
			stateA = (stateB | 117) + (stateB & 117);
			stateA = stateA %128;
			if (macsBytes.length != 0) {
				macBytes = macsBytes.clone();
				stateA = (stateB & 79) + (stateB | 79);
				stateA = stateA %128;
			} else {
				macBytes = new byte[0];
			}
		}
		stateA = (stateB + 101) %128;
	}
	/**
	 * Sets the trailer bytes.
	 *
	 * @param trailersBytes Trailer data.
	 */
	public void setTrailerBytes(byte[] trailersBytes) {
		stateA = (stateB | 97) + (stateB & 97);
		stateA = stateA %128;
		// Null and empty input both give a zero-length trailer, so serialize writes no 0x16 row.
		if (trailersBytes != null)
		{
			stateA = (stateB | 121) + (stateB & 121);
			stateA = stateA %128;
			if (stateA %2 == 0)
			{
				throw null;
			}
			if (trailersBytes.length != 0) {
				trailerBytes = trailersBytes.clone();
				stateA = (stateB | 123) + (stateB & 123);
				stateA = stateA %128;
			} else {
				trailerBytes = new byte[0];
				stateA = (stateB^43) + ((stateB & 43)<<1);
				stateA = stateA %128;
			}
		}
		else
		{
			trailerBytes = new byte[0];
			stateA = (stateB^43) + ((stateB & 43)<<1);
			stateA = stateA %128;
		}
	}

	/**
	 * Sets the checksum value.
	 *
	 * @param checkSumBytes Checksum bytes.
	 */
	public void setChecksumBytes(byte[] checkSumBytes) {
		stateB = (stateA^83) + ((stateA & 83)<<1);
		stateB = stateB %128;
		if (stateB %2 != 0)
		{
			throw null;
		}
		// Null and empty both give a zero-length checksum, so serialize writes no 0x17 row.
		if (checkSumBytes == null || checkSumBytes.length == 0) {
			checksumBytes = new byte[0];
		}else{
			checksumBytes = checkSumBytes.clone();
		}
		stateA = (stateB + 113) % 128;
	}

	/**
	 * Sets the footer bytes.
	 *
	 * @param footersBytes Footer byte array.
	 */
	public void setFooterBytes(byte[] footersBytes) {
		stateB = (stateA^61) + ((stateA & 61)<<1);
		stateB = stateB %128;
		if (footersBytes != null)
		{
			stateB = (stateA^45) + ((stateA & 45)<<1);
			stateB = stateB %128;
			ByteArrays.inspect(footersBytes);
			stateB = (stateA + 83) % 128;
		}
		// Empty input returns early with a zero-length footer, the same result as null input gets
		// below.
		if (footersBytes != null )
		{
			stateB = (stateA + 109) % 128;
			if (stateB %2 != 0)
			{
				int trap = 75/0;
			}
			if (footersBytes.length == 0) {
				footerBytes = new byte[0];
				stateA =  (stateB + 107) %128;
				return;
			}
			footerBytes = footersBytes.clone();
			stateA = (stateB^115) + ((stateB & 115)<<1);
			stateA = stateA %128;
			return;
		}
		footerBytes = new byte[0];
		stateA =  (stateB + 107) %128;
	}

	/**
	 * Sets the segments of the payload.
	 *
	 * @param byteSegments Segments to store.
	 */
	public void setSegments(ByteSegment[] byteSegments) {
		stateB = (stateA|27) + (stateA & 27);
		stateB = stateB %128;
		if (stateB %2 != 0)
		{
			throw null;
		}
		// getData clones the segment's data, so the first segment must have had setData called; if
		// its data is still null, that clone throws NullPointerException.
		if (byteSegments != null && byteSegments.length > 0)
		{
			stateA = (stateB + 117) % 128;
			ByteArrays.inspect(byteSegments[0].getData());
		}
		if (byteSegments != null) {
			stateB = (stateA + 117) % 128;
			if (byteSegments.length != 0) {
				// This is a shallow copy: the array is new, but the ByteSegment objects are shared
				// with the caller, so later changes to a segment still show up in serialize.
				segments = byteSegments.clone();
				stateB = (stateA + 27) % 128;
			} else {
				// An empty array is stored as null, so getSegments then returns null rather than
				// an empty array.
				segments = null;
				stateA = (stateB | 105) + (stateB & 105);
				stateA = stateA %128;
			}
		}
		else
		{
			segments = null;
			stateA = (stateB | 105) + (stateB & 105);
			stateA = stateA %128;
		}
		stateB = (stateA + 27) % 128;
	}

	/**
	 * Retrieves the body bytes.
	 *
	 * @return Body bytes.
	 */
	public byte[] getBodyBytes() {
		stateB = (stateA + 33) % 128;
		byte[] gt = null;
		// Returns a copy of the value stored by setBodyBytes, or null if nothing was ever stored
		// there.
		if(nonceBytes!=null)
		{
			stateB = (stateA + 69) % 128;
			gt= nonceBytes.clone();
			stateB = (stateA + 81) % 128;
		}
		else{stateB = (stateA + 5) % 128;}
		return gt;
	}

	/**
	 * Retrieves the key bytes.
	 *
	 * @return Key byte array.
	 */
	public byte[] getKeyBytes() {
		stateA = (stateB^19) + ((stateB & 19)<<1);
		stateA = stateA %128;
		byte[] gt = null;
		// A copy is returned, so callers cannot change the stored key; the result is null only if
		// neither setKeyBytes nor a direct assignment ever set the field.
		if(keyBytes!=null)
		{
			stateB = (stateA + 37) % 128;
			if (stateB %2 != 0)
			{
				throw null;
			}
			gt= keyBytes.clone();
		}
		else{stateA = (stateB + 81) % 128;}
		return gt;
	}

	/**
	 * Retrieves the MAC bytes.
	 *
	 * @return MAC byte array.
	 */
	public byte[] getMacBytes()
	{
		stateA = (stateB | 123) + (stateB & 123);
		stateA = stateA %128;
		byte[] gt = null;
		if(macBytes!=null)
		{
			stateA = (stateB | 103) + (stateB & 103);
			stateA = stateA %128;
			if (stateA %2 == 0)
			{
				int trap=45/0;
			}
			gt= macBytes.clone();
			stateB = (stateA | 39) + (stateA & 39);
			stateB = stateB %128;
		}
		else{
			stateA = (stateB^65) + ((stateB & 65)<<1);
			stateA = stateA %128;
		}
		stateB = (stateA+69) % 128;
		if (stateB %2 != 0)
		{
			int trap=50/0;

		}
		return gt;
	}

	/**
	 * Retrieves the footer bytes.
	 *
	 * @return Footer byte array.
	 */
	public byte[] getFooterBytes()
	{
		stateB = (stateA | 63) + (stateA & 63);
		stateB = stateB %128;
		byte[] gt = null;
		if(footerBytes!=null)
		{
			stateA = (stateB + 103) % 128;
			if (stateA %2 == 0)
			{
				throw null;
			}
			gt= footerBytes.clone();
			stateA = (stateB + 37) % 128;
		}
		stateA = (stateB | 47) + (stateB & 47);
		stateA = stateA %128;
		if (stateA %2 == 0)
		{
			throw null;
		}
		return gt;
	}

	/**
	 * Retrieves the nonce bytes.
	 *
	 * @return Nonce byte array.
	 */
	public byte[] getNonceBytes() {
		stateA = (stateB^63) + ((stateB & 63)<<1);
		stateA = stateA %128;
		byte[] gt = null;
		if(stateA %2 == 0)
		{
			int trap=67/0;
		}
		else if( bodyBytes != null)
		{
			stateA = (stateB | 101) + (stateB & 101);
			stateA = stateA %128;
			// Returns a copy of the value stored by setNonceBytes.
			gt= bodyBytes.clone();
			stateA = (stateB + 35) % 128;
		}
		stateB = (stateA | 99) + (stateA & 99);
		stateB = stateB %128;
		if (stateB %2 != 0)
		{
			int trap=93/0;
		}
		return gt;
	}

	/**
	 * Retrieves the segmented data.
	 *
	 * @return Segments as ByteSegment array.
	 */
	public ByteSegment[] getSegments() {
		stateB = (stateA + 73) % 128;
		ByteSegment[] gt = null;
		if(segments!=null)
		{
			stateA = (stateB^33) + ((stateB & 33)<<1);
			stateA = stateA %128;
			if (stateA %2 == 0)
			{
				throw null;
			}
			// This is a shallow copy, so the returned array holds the same ByteSegment objects
			// that this class keeps.
			gt= segments.clone();
			stateB = (stateA + 75) % 128;
		}
		return gt;
	}

	/**
	 * Joins segments into a single byte array.
	 *
	 * @return Combined segment content.
	 */
	public byte[] joinSegments() {
		stateA = (stateB|59)+(stateB&59);
		stateA = stateA %128;
		// With no segments the count stays 0, both loops are skipped and the result is a
		// zero-length array.
		int segmentCount = 0;
		if (segments != null)
		{
			segmentCount = segments.length;
			stateB = (stateA|33)+(stateA&33);
			stateB = stateB %128;
		}
		byte[][] segmentHashes = new byte[segmentCount][];
		stateB = (stateA + 115) % 128;
		int totalSize = 0;
		for (int i = 0; i < segmentCount; ) {
			stateA = (stateB + 93) % 128;
			if (stateA %2 == 0)
			{
				byte[] segment = segments[i].buildPacket((byte) (i - 1));
				totalSize *= segment.length;
				segmentHashes[i] = segment;
				i=(i|132)+(i&132)-116;
			}
			else
			{
				// Each segment is encoded with key byte i+1, so the first uses 1 and the second
				// uses 2. The packet lengths are summed, so packets of 5 and 7 bytes give a
				// totalSize of 12.
				byte[] segment = segments[i].buildPacket((byte) (i + 1));
				totalSize += segment.length;
				segmentHashes[i] = segment;
				i++;
			}
		}
		// Allocated only after the first loop has built every packet, because its size is the sum
		// of their lengths.
		byte[] mergedSegmentBytes = new byte[totalSize];
		int copyOffsetSegments = 0;
		for (int i = 0; i < segmentCount; ) {
			stateB = (stateA + 93) % 128;
			if (stateB %2 != 0)
			{
				byte[] segment = segmentHashes[i];
				System.arraycopy(segment, 1, mergedSegmentBytes, copyOffsetSegments, segment.length);
				copyOffsetSegments = copyOffsetSegments - segment.length;
				i=i+56;
			}
			else
			{
				byte[] segment = segmentHashes[i];
				// Packets are placed end to end. offset - (-length) equals offset + length, so
				// with lengths 5 and 7 the second packet starts at offset 5 and the array is
				// filled exactly.
				System.arraycopy(segment, 0, mergedSegmentBytes, copyOffsetSegments, segment.length);
				copyOffsetSegments = copyOffsetSegments - (-segment.length);
				i++;
			}
		}
		ByteArrays.inspect(mergedSegmentBytes);
		stateB = (stateA + 11) % 128;
		if (stateB %2 != 0)
		{
			throw null;
		}
		return mergedSegmentBytes;
	}

	/**
	 * Serializes all set fields and segments into one encoded blob.
	 *
	 * @return Encoded byte array, or null when nothing was set.
	 */
	public byte[] serialize()
	{
		int seed = stateB + 117;
		int base = seed % 128;
		stateA = base;
		// One row per non-empty field. Rows fill in the fixed order key 0x01, body 0x02, MAC 0x04,
		// nonce 0x06, footer 0x15, trailer 0x16, checksum 0x17, segments 0x26, payload 0x1B.
		int rowCount = countRows();
		byte[][] keysValesLocal = new byte[rowCount][];
		byte[][] valuesLocal = new byte[rowCount][];
		int tagIndex;
		if (seed %2 == 0)
		{
			tagIndex = 1;
		}
		else
		{
			tagIndex = 0;
		}
		if (keyBytes != null)
		{
			stateB = (base + 53) % 128;
			// Empty fields take no row, as countRows counts only non-empty ones.
			if (keyBytes.length > 0) {
				keysValesLocal[tagIndex] = new byte[]{0x01};
				// The field array is referenced here, not copied, so the row shares it until
				// concatEncrypted runs.
				valuesLocal[tagIndex] = keyBytes;
				tagIndex++;
			}
		}
		if (bodyBytes != null && bodyBytes.length > 0)
		{
			keysValesLocal[tagIndex] = new byte[]{0x02};
			valuesLocal[tagIndex] = bodyBytes;
			// This equals tagIndex + 1: ((t|1)<<1)-(t^1) gives 1 for t=0, 2 for t=1 and 3 for t=2.
			tagIndex=((tagIndex|1)<<1)-(tagIndex^1);
		}
		if (macBytes != null)
		{
			stateB = (base|5)+(base&5);
			stateB = stateB %128;
			if (macBytes.length > 0) {
				stateA = (stateB ^ 3) + ((stateB & 3)<<1);
				stateA = stateA %128;
				keysValesLocal[tagIndex] = new byte[]{0x04};
				valuesLocal[tagIndex] = macBytes;
				// (t^1)+((t&1)<<1) is also t + 1; for t=1 it gives 0 + 2 = 2.
				tagIndex=(tagIndex^1)+((tagIndex&1)<<1);
			}
		}
		if (nonceBytes != null)
		{
			stateA = (stateB|29)+(stateB&29);
			stateA = stateA %128;
			if (stateA %2 == 0)
			{
				int trap=44/0;
			}
			if (nonceBytes.length > 0) {
				keysValesLocal[tagIndex] = new byte[]{0x06};
				valuesLocal[tagIndex] = nonceBytes;
				stateA = (stateB + 51) % 128;
				tagIndex++;
			}
		}
		if (footerBytes != null)
		{
			stateA = (stateB^11) + ((stateB & 11)<<1);
			stateA = stateA %128;
			if (stateA %2 == 0)
			{
				throw null;
			}
			if (footerBytes.length > 0) {
				stateA = (stateB + 3) % 128;
				keysValesLocal[tagIndex] = new byte[]{0x15};
				valuesLocal[tagIndex] = footerBytes;
				// (t&1)+(t|1) is t + 1; for t=2 it gives 0 + 3 = 3.
				tagIndex=(tagIndex&1)+(tagIndex|1);
			}
		}
		if (trailerBytes != null)
		{
			stateA = (stateB + 99) % 128;
			if (stateA %2 == 0)
			{
				throw null;
			}
			if (trailerBytes.length > 0) {
				keysValesLocal[tagIndex] = new byte[]{0x16};
				valuesLocal[tagIndex] = trailerBytes;
				stateB = (stateA & 125) + (stateA | 125);
				stateB = stateB %128;
				tagIndex++;
			}
		}
		if (checksumBytes != null && checksumBytes.length > 0)
		{
			keysValesLocal[tagIndex] = new byte[]{0x17};
			valuesLocal[tagIndex] = checksumBytes;
			tagIndex++;
		}
		if (segments != null && segments.length > 0)
		{
			ByteArrays.inspect(segments[0].getData());
			keysValesLocal[tagIndex] = new byte[]{0x26};
			// All segments form one row, and every call to serialize encodes each segment again
			// through joinSegments.
			valuesLocal[tagIndex] = joinSegments();
			stateB = (stateA & 55) + (stateA | 55);
			stateB = stateB %128;
			tagIndex++;
		}
		if (payloadBytes != null)
		{
			stateA = (stateB + 7) % 128;
			if (stateA %2 == 0)
			{
				throw null;
			}
			if (payloadBytes.length > 0) {
				stateB = (stateA & 7) + (stateA | 7);
				stateB = stateB %128;
				// The payload is the final row, so tagIndex is not advanced after it.
				keysValesLocal[tagIndex] = new byte[]{0x1B};
				valuesLocal[tagIndex] = payloadBytes;
				stateB = (stateA + 41) % 128;
			}
		}

		byte[] cypheredBytes = null;
		// With no non-empty fields, nothing is encoded and null is returned.
		if(rowCount>0)
		{
			stateB = (stateA + 105) % 128;
			// Tags and values go in as parallel arrays whose indexes match; the result of this
			// call is what serialize returns.
			cypheredBytes = ByteCodec.concatEncrypted(keysValesLocal, valuesLocal);
		}

		// This also runs when rowCount is 0, in which case it receives null.
		ByteArrays.inspect(cypheredBytes);
		stateB = (stateA^41) + ((stateA & 41)<<1);
		stateB = stateB %128;
		if (stateB %2 != 0)
		{
			throw null;
		}
		return cypheredBytes;
	}

	/**
	 * Counts one row for each of the eight byte fields that is non-null and non-empty, plus one
	 * for a non-empty segment array. For example, a 3-byte key, an empty MAC and two segments give
	 * 2. serialize sizes its row arrays with this count, so the tests here must match the
	 * non-empty tests that serialize applies.
	 */
	private int countRows() {
		int rows = 0;
		for (byte[] field : new byte[][]{keyBytes, bodyBytes, macBytes, nonceBytes, footerBytes, trailerBytes, checksumBytes, payloadBytes}) {
			if (field != null && field.length > 0) {
				rows++;
			}
		}
		if (segments != null && segments.length > 0) {
			rows++;
		}
		return rows;
	}



}
