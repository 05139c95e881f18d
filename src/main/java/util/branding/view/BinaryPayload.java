/*
 * Carries a text body as bytes, built from one required string and one optional string, on top of
 * a base payload type. The getters return clones so callers cannot change the stored arrays, and
 * both step the shared static counters whose parity can make a call throw.
 */
package util.branding.view;

import android.text.TextUtils;

public final class BinaryPayload extends payload.BinaryBody {

	private final byte[] primary;
	private byte[] secondary;

	// Shared counters stepped on every call; some of their states make the accessors throw.
	private static int guardValue = 1;
	private static int guardIndex;


	public BinaryPayload(String text, String text2) {

		// This uses the platform default charset, and a null text fails here; an empty or null
		// text2 leaves secondary null.
		primary = text.getBytes();

		if (!TextUtils.isEmpty(text2)) {
			secondary = text2.getBytes();
		}
	}


	public byte[] getPrimary() {
		int state = guardValue;
		int mixed = (state ^ 33) + ((state & 33) << 1);
		guardIndex = mixed % 128;
		byte[] bytes = primary;

		if (bytes != null) {
			int next = (state & 67) + (state | 67);
			guardIndex = next % 128;
			if (next % 2 != 0) {
				int length = bytes.length;
				throw null;
			}
			// An empty array is handled like a missing one, since both fall through and return
			// null.
			if (bytes.length > 0) {
				byte[] clone = bytes.clone();
				int current = guardIndex;
				int after = current + 91;
				guardValue = after % 128;
				return clone;
			}
		}
		int current = guardIndex;
		int after = ((current & 5) << 1) + (current ^ 5);
		guardValue = after % 128;
		return null;
	}

	public byte[] getSecondary() {
		int state = guardIndex;
		int mixed = ((state & 87) + (state | 87)) % 128;
		guardValue = mixed;
		byte[] bytes = secondary;

		if (bytes != null) {
			int next = mixed + 121;
			guardIndex = next % 128;
			if (next % 2 != 0) {
				int length = bytes.length;
				throw null;
			}
			if (bytes.length > 0) {
				byte[] clone = bytes.clone();
				int after = guardValue + 77;
				guardIndex = after % 128;
				if (after % 2 != 0) {
					throw null;
				}
				return clone;
			}
		}
		return null;
	}
}
