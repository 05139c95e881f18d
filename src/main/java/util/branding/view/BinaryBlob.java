/*
 * Holds a label, key, host and byte payload, and each accessor steps two static counters shared by
 * all instances. Whether a call returns or throws depends on the parity of the value it computes,
 * so the outcome rests on the order of earlier calls across every instance. setData stores its own
 * copy of the given array, while getData hands back the stored array itself.
 */
package util.branding.view;

import java.util.Arrays;

public final class BinaryBlob {

	private String label;
	private String key;
	private String host;
	private byte[] data;

	// Shared counters stepped on every call; some of their states make the accessors throw.
	private static int guardValue = 1;
	private static int guardIndex;


	public byte[] getData() {
		int state = guardIndex;
		// This equals guardIndex + 3 for the non-negative values kept here; with guardIndex 0 it
		// gives 3, which is odd, so the call returns.
		int mixed = ((state | 3) << 1) - (state ^ 3);
		guardValue = mixed % 128;
		int parity = mixed % 2;
		byte[] result = data;
		if (parity == 0) {
			throw null;
		}
		guardIndex = (guardValue + 55) % 128;
		return result;
	}

	public String getKey() {
		int state = guardValue;
		int mixed = state + 121;
		guardIndex = mixed % 128;
		int parity = mixed % 2;
		String result = key;
		if (parity != 0) {
			throw null;
		}
		int next = ((state | 7) << 1) - (state ^ 7);
		guardIndex = next % 128;
		int nextParity = next % 2;
		if (nextParity != 0) {
			throw null;
		}
		return result;
	}

	public String getHost() {
		int state = guardValue;
		int mixed = (state & 53) + (state | 53);
		guardIndex = mixed % 128;
		int parity = mixed % 2;
		String result = host;
		if (parity != 0) {
			throw null;
		}
		return result;
	}

	public void setData(byte[] payload) {
		int state = guardIndex;
		int mixed = (state & 115) + (state | 115);
		guardValue = mixed % 128;
		int parity = mixed % 2;
		// The copy is made and stored before the parity check, so data is replaced even on the
		// path that throws; a null payload fails here first.
		byte[] copy = Arrays.copyOf(payload, payload.length);
		if (parity == 0) {
			data = copy;
			throw null;
		}
		data = copy;
		int current = guardValue;
		guardIndex = (((current & 97) << 1) + (current ^ 97)) % 128;
	}

	public void setLabel(String label) {
		int state = guardValue;
		// This is (guardValue + 119) mod 128; from guardValue 1 it gives 120, then 120 + 79 = 199
		// is odd, so guardValue becomes 71 and nothing is thrown.
		int mixed = (((state & 119) << 1) + (state ^ 119)) % 128;
		guardIndex = mixed;
		this.label = label;
		int next = (mixed & 79) + (mixed | 79);
		guardValue = next % 128;
		if (next % 2 == 0) {
			int trap = 52 / 0;
		}
	}

	public void setKey(String key) {
		int state = guardValue;
		int mixed = state + 55;
		int next = mixed % 128;
		guardIndex = next;
		this.key = key;
		int after = next + 33;
		guardValue = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
	}

	public void setHost(String host) {
		int state = guardIndex;
		this.host = host;
		// This setter has no parity check, so it never throws once host is stored.
		int mixed = (state & 33) + (state | 33);
		guardValue = mixed % 128;
	}

	public String getLabel() {
		int state = guardIndex;
		int mixed = state + 117;
		guardValue = mixed % 128;
		String result = label;
		int current = guardValue;
		int next = current + 121;
		guardIndex = next % 128;
		int parity = next % 2;
		if (parity != 0) {
			int trap = 63 / 0;
		}
		return result;
	}
}
