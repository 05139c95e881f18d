/*
 * Keeps a card status and a digital card id behind fluent setters and plain getters. Each access
 * logs a tag and a message through Logger2, and both are produced by decodeString from seeds
 * computed with platform calls. Setters return this for chaining, and they step the shared static
 * counters whose parity can make a call throw after the field is already set.
 */
package util.branding.view;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import provisioning.ChallengeStatus;
import app.util.codec.BitShuffle;
import util.h.xy.wrap.Logger2;

public final class CardReader {

	private ChallengeStatus cardStatus;
	private String digitalCardId;

	// Shared counters stepped on every call; some of their states make the accessors throw.
	private static int guardValue = 1;
	private static int guardIndex;

	/**
	 * This fixed key is fed to BitShuffle.permute and is mixed into every char after the header.
	 */
	private static long decodeKey = -5118632087118943862L;


	public final CardReader setDigitalCardId(final String value) {
		int state = guardIndex;
		int mixed = state + 105;
		guardValue = mixed % 128;
		if (mixed % 2 == 0) {
			// The branches differ only in the message seed expression; the tag seed is the same in
			// both.
			String tag = decodeString("", TextUtils.indexOf("", "")).intern();
			String message = decodeString("", 1 - TextUtils.indexOf("", '"', 1, 0));
			Logger2.log(tag, message.intern());
		} else {
			String tag = decodeString("", TextUtils.indexOf("", "")).intern();
			String message = decodeString("", TextUtils.indexOf("", '0', 0, 0) + 1);
			Logger2.log(tag, message.intern());
		}
		// The id is stored before the parity check, so even a call that then throws leaves it set.
		digitalCardId = value;
		int next = guardIndex + 71;
		guardValue = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return this;
	}

	public final CardReader setCardStatus(final ChallengeStatus status) {
		int state = guardValue;
		int mixed = state + 61;
		guardIndex = mixed % 128;
		if (mixed % 2 != 0) {
			String tag = decodeString("", TextUtils.indexOf("", "")).intern();
			long nowThread = SystemClock.currentThreadTimeMillis();
			// The sign of the thread CPU time, mapped to -1, 0 or 1, feeds the message seed.
			String message = decodeString("", -1 / (nowThread < -1L ? -1 : (nowThread == -1L ? 0 : 1)));
			Logger2.log(tag, message.intern());
		} else {
			String tag = decodeString("", TextUtils.indexOf("", "")).intern();
			long nowThread = SystemClock.currentThreadTimeMillis();
			String message = decodeString("", (nowThread < -1L ? -1 : (nowThread == -1L ? 0 : 1)) - 1);
			Logger2.log(tag, message.intern());
		}
		cardStatus = status;
		int next = guardIndex + 13;
		guardValue = next % 128;
		if (next % 2 == 0) {
			int trap = 57 / 0;
		}
		return this;
	}

	public final ChallengeStatus getCardStatus() {
		guardValue = (guardIndex + 121) % 128;
		String tag = decodeString("", KeyEvent.normalizeMetaState(0)).intern();
		String message = decodeString("", TextUtils.getOffsetAfter("", 0)).intern();
		Logger2.log(tag, message);
		// This getter has no parity trap and returns the stored status, which may be null.
		ChallengeStatus status = cardStatus;
		guardValue = (guardIndex + 89) % 128;
		return status;
	}

	public final String getDigitalCardId() {
		int state = guardValue;
		int mixed = state + 11;
		guardIndex = mixed % 128;
		if (mixed % 2 != 0) {
			String tag = decodeString("", ViewConfiguration.getDoubleTapTimeout() + 96).intern();
			int messageSeed = ViewConfiguration.getPressedStateDuration() / 51;
			String message = decodeString("", messageSeed).intern();
			Logger2.log(tag, message);
		} else {
			String tag = decodeString("", ViewConfiguration.getDoubleTapTimeout() >> 16).intern();
			int messageSeed = ViewConfiguration.getPressedStateDuration() >> 16;
			String message = decodeString("", messageSeed).intern();
			Logger2.log(tag, message);
		}
		return digitalCardId;
	}

	// Unscrambles a string; the first four chars of the permuted buffer are a header and are dropped.
	private static String decodeString(String encoded, int seed) {
		char[] src = encoded != null ? encoded.toCharArray() : null;
		// The shared BitShuffle fields serve as loop state, so the lock keeps concurrent decodes
		// from overwriting each other's index and counter.
		synchronized (BitShuffle.lockC) {
			char[] data = BitShuffle.permute(decodeKey, src, seed);
			BitShuffle.indexC = 4;
			while (BitShuffle.indexC < data.length) {
				BitShuffle.counterC = BitShuffle.indexC - 4;
				int idx = BitShuffle.indexC;
				// Each char past the header is XORed with header char idx % 4 and with its
				// zero-based position times decodeKey, truncated to 16 bits; at idx 5 the position
				// is 1 and data[1] is used.
				data[idx] = (char) (((long) data[idx] ^ (long) data[idx % 4] ^ (BitShuffle.counterC * decodeKey)));
				BitShuffle.indexC++;
			}
			return new String(data, 4, data.length - 4);
		}
	}

}
