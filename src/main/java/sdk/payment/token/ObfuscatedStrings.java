/*
 * Static helpers that get card state, card scheme and card manager by handing the call to
 * TaskExecutor, each first logging a tag and message built by the two decoders below. The decoders
 * read static tables and constants that initStatics sets from the static initializer, so they
 * depend on it having run first. They keep their loop state in static fields of CharStateE and
 * LockStateRd, which is why each one holds that class's lock. initSequence and nextSequence are
 * counters kept modulo 128 across calls.
 */
package sdk.payment.token;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.util.codec.CharStateE;
import app.util.codec.LockStateRd;
import card.CardOperationResult;
import provisioning.CardReference;
import util.h.xy.wrap.Logger2;
import util.lock.TaskExecutor;

/**
 * Parent class for obfuscated sdk strings
 * 
 */
public abstract class ObfuscatedStrings {

	/**
	 * Lookup table for decryptText: each output char is an entry here minus charOffset.
	 */
	public static char[] charTable;
	public static int charOffset;
	/**
	 * decryptText checks useByteTable first, so when both flags are true, as initStatics sets
	 * them, the byte path is taken.
	 */
	public static boolean useCharTable;
	public static boolean useByteTable;
	/**
	 * Added to the caller's start in decryptChars, so large start values land on small table
	 * indexes.
	 */
	public static int indexBase;
	/**
	 * Added to the requested length; a sum of -1 means the length is stored in the table instead.
	 */
	public static int indexStep;
	public static int charBias;
	/**
	 * decryptChars reads byteTable when it is non-null and falls back to shortTable only when it
	 * is null.
	 */
	public static byte[] byteTable;
	public static short[] shortTable;
	public static int initSequence = 1;
	public static final String className;
	public static int nextSequence;

	static {
		// Must run before anything reads the tables; className and the counter step follow.
		initStatics();
		className = ObfuscatedStrings.class.getName();
		// With initSequence at 1, next is 64, so nextSequence becomes 0 and the even case holds.
		int next = initSequence + 63;
		nextSequence = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Returns the card state for the given card reference
	 * 
	 * @param cardReference
	 *            reference of the card
	 * @return {@link CardOperationResult}
	 */
	public static CardOperationResult getCardState(CardReference cardReference) {
		nextSequence = (initSequence + 93) % 128;
		double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		String tag = decryptText(null, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 127, null, "").intern();
		// A packed position of 0 is a group position of type 0, so start is 391185859, which
		// cancels indexBase to table index 0.
		int start = ExpandableListView.getPackedPositionType(0L) + 391185859;
		// The maximum key code fits in 16 bits, so the shift gives 0 and length is -126; adding
		// indexStep 125 makes -1, so the length comes from the table.
		int length = -126 - (KeyEvent.getMaxKeyCode() >> 16);
		long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
		Logger2.log(tag,
				decryptChars(start, length, (byte) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
						-787589278 - View.MeasureSpec.getMode(0), (short) (29 - View.combineMeasuredStates(0, 0))).intern());
		// The result of startNotify is returned unchanged; the counter step after it has no effect
		// on it.
		CardOperationResult result = TaskExecutor.startNotify(cardReference);
		nextSequence = (initSequence + 41) % 128;
		return result;
	}

	/**
	 * Decode the passed cardId into resultant scheme string
	 * 
	 * @param cardId
	 *            cardId
	 * @return scheme of corresponding cardId
	 */
	public static String decodeCardId(String cardId) {
		int next = initSequence + 97;
		nextSequence = next % 128;
		String string;
		String string0;
		// The parity of the counter picks which pair of decoded strings is logged; cardId plays no
		// part in it.
		if (next % 2 != 0) {
			string = decryptText(null, (byte) KeyEvent.getModifierMetaStateMask() * 102, null, "").intern();
			long packed = ExpandableListView.getPackedPositionForChild(1, 1);
			string0 = decryptText(null, 26587 / (packed < 1L ? -1 : packed == 1L ? 0 : 1), null, "");
		} else {
			string = decryptText(null, 126 - (byte) KeyEvent.getModifierMetaStateMask(), null, "").intern();
			long packed = ExpandableListView.getPackedPositionForChild(0, 0);
			string0 = decryptText(null, (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 128, null, "");
		}
		Logger2.log(string, string0.intern());
		// The scheme string is whatever fetchResult gives for cardId.
		String result = TaskExecutor.fetchResult(cardId);
		int after = initSequence + 63;
		nextSequence = after % 128;
		if (after % 2 != 0) {
			int trap = 84 / 0;
		}
		return result;
	}

	/**
	 * Return default card manager for specified scheme
	 * 
	 * @param scheme
	 *            scheme of target card manager
	 * @return {@link Service}
	 */
	public static Service getCardManager(String scheme) {
		// Unlike the other helpers, this one writes initSequence from nextSequence.
		int next = nextSequence + 17;
		initSequence = next % 128;
		String tag;
		int offset;
		if (next % 2 == 0) {
			tag = decryptText(null, 7142 >>> (byte) KeyEvent.getModifierMetaStateMask(), null, "").intern();
			// indexOf on an empty string gives -1, and Java uses only the low 5 bits of a shift
			// count, so 2024 >>> -1 is 2024 >>> 31, which is 0.
			offset = 2024 >>> TextUtils.indexOf("", 'o');
		} else {
			tag = decryptText(null, (byte) KeyEvent.getModifierMetaStateMask() + 128, null, "").intern();
			offset = TextUtils.indexOf("", '0') + 128;
		}
		Logger2.log(tag, decryptText(null, offset, null, "").intern());
		Service service = TaskExecutor.lookupDescriptor(scheme);
		nextSequence = (initSequence + 109) % 128;
		return service;
	}

	/**
	 * Decodes a string as running deltas read backwards from the byte or short table.
	 */
	public static String decryptChars(int start, int length, byte mask, int first, short shift) {
		String result;
		// The loop keeps its index and previous char in static CharStateE fields, so concurrent
		// callers would corrupt each other without this lock.
		synchronized (CharStateE.lockE) {
			StringBuilder string = new StringBuilder();
			int step = indexStep;
			int n = length + step;
			int i = 0;
			// When the length is read from the table, i becomes 1 so reading starts one entry past
			// the stored length.
			if (n == -1) {
				i = 1;
			}
			if (i != 0) {
				byte[] chars1 = byteTable;
				if (chars1 != null) {
					n = (byte) (chars1[indexBase + start] + step);
				} else {
					n = (short) (shortTable[indexBase + start] + step);
				}
			}
			// Each char after the first is the previous char plus the table entry with shift
			// added, xored with mask, read backwards. For example, with start plus indexBase at 0
			// and a stored length of n, reading runs from index n-1 down to 1. A length of zero or
			// less gives an empty string.
			if (n > 0) {
				CharStateE.indexE = start + n - 2 + indexBase + i;
				string.append(CharStateE.charF = (char) (first + charBias));
				CharStateE.charE = CharStateE.charF;
				CharStateE.lengthE = 1;
				while (CharStateE.lengthE < n) {
					byte[] chars1 = byteTable;
					if (chars1 != null) {
						byte b0 = chars1[CharStateE.indexE--];
						CharStateE.charF = (char) (CharStateE.charE + ((byte) (b0 + shift) ^ mask));
					} else {
						short char2 = shortTable[CharStateE.indexE--];
						CharStateE.charF = (char) (CharStateE.charE + ((short) (char2 + shift) ^ mask));
					}
					string.append(CharStateE.charF);
					CharStateE.charE = CharStateE.charF;
					CharStateE.lengthE++;
				}
			}
			result = string.toString();
		}
		return result;
	}

	/**
	 * Decodes a string by reverse lookup in the char table, from bytes, chars or ints.
	 */
	public static String decryptText(int[] codes, int offset, String text, String encoded) {
		// Three input forms, each read in reverse: bytes of encoded, chars of text, or int codes.
		// The byte form adds offset to the table index, while the other two subtract it.
		try {
			byte[] bytes = encoded != null ? encoded.getBytes("") : null;
			char[] mainChars = text != null ? text.toCharArray() : null;
			String result;
			synchronized (LockStateRd.lockRd) {
				char[] chars = charTable;
				int b = charOffset;
				if (useByteTable) {
					char[] chars1 = new char[LockStateRd.counterRd = bytes.length];
					LockStateRd.indexRd = 0;
					while (LockStateRd.indexRd < LockStateRd.counterRd) {
						int index = LockStateRd.indexRd;
						chars1[index] = (char) (chars[bytes[LockStateRd.counterRd - 1 - index] + offset] - b);
						LockStateRd.indexRd = index + 1;
					}
					return new String(chars1);
				}
				if (useCharTable) {
					char[] chars2 = new char[LockStateRd.counterRd = mainChars.length];
					LockStateRd.indexRd = 0;
					while (LockStateRd.indexRd < LockStateRd.counterRd) {
						int index = LockStateRd.indexRd;
						chars2[index] = (char) (chars[mainChars[LockStateRd.counterRd - 1 - index] - offset] - b);
						LockStateRd.indexRd = index + 1;
					}
					return new String(chars2);
				}
				char[] chars3 = new char[LockStateRd.counterRd = codes.length];
				LockStateRd.indexRd = 0;
				while (LockStateRd.indexRd < LockStateRd.counterRd) {
					int index = LockStateRd.indexRd;
					chars3[index] = (char) (chars[codes[LockStateRd.counterRd - 1 - index] - offset] - b);
					LockStateRd.indexRd = index + 1;
				}
				result = new String(chars3);
			}
			return result;
		} catch (Throwable thrown) {
			// Any failure, checked or not, leaves as an unchecked throw through sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	public static void initStatics() {
		charOffset = 141;
		charTable = new char[]{};
		useByteTable = true;
		useCharTable = true;
		charBias = 787589346;
		indexBase = -391185859;
		indexStep = 125;
		byteTable = new byte[]{};
	}

	// Rethrows any throwable unchecked.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because of erasure the cast is not checked at runtime, so a checked exception passes
		// through without being declared.
		throw (T) thrown;
	}
}
