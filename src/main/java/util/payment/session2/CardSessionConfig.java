/*
 * Immutable card-session payment options, validated once in the constructor and read back through
 * getters. Invalid arguments raise IllegalArgumentException with a message built by decodeString.
 * decodeString rebuilds text from a slice of a shared character table while holding a shared lock.
 */
package util.payment.session2;

import com.welrotec.mfs.mwsdk.payment.PaymentOptions;
import app.util.codec.LockStateB;

public final class CardSessionConfig extends PaymentOptions {
	private final int capacity;

	private final boolean enabled;

	/**
	 * Always in 1..300 once construction succeeds.
	 */
	private final int length;

	/**
	 * Capped at 50, with no lower bound checked, so negative counts are accepted.
	 */
	private final int retryCount;

	private final long startTime;

	private final boolean strict;

	private final long timeoutMillis;

	private static int opCounter = 1;

	private static int lastOp;

	/**
	 * Source table that decodeString copies slices from, only while holding LockStateB.lock.
	 */
	private static char[] encodedTable = new char[] {  };

	public int getLength() {
		opCounter = (lastOp + 43) % 128;
		if ((lastOp + 43) % 2 == 0)
			throw null;
		return this.length;
	}

	public long getTimeoutMillis() {
		lastOp = (opCounter + 59) % 128;
		if ((opCounter + 59) % 2 != 0)
			throw null;
		long l = this.timeoutMillis;
		opCounter = (lastOp + 1) % 128;
		return l;
	}

	public int getRetryCount() {
		opCounter = (lastOp + 23) % 128;
		int count;
		if ((lastOp + 23) % 2 == 0) {
			count = this.retryCount;
			int i = 11 / 0;
		} else {
			count = this.retryCount;
		}
		lastOp = (opCounter + 97) % 128;
		return count;
	}

	public boolean isEnabled() {
		boolean bool;
		opCounter = (lastOp + 103) % 128;
		if ((lastOp + 103) % 2 == 0) {
			bool = this.enabled;
			int i = 92 / 0;
		} else {
			bool = this.enabled;
		}
		lastOp = (opCounter + 73) % 128;
		if ((opCounter + 73) % 2 != 0)
			throw null;
		return bool;
	}

	public int getCapacity() {
		lastOp = ((opCounter + 1) % 128);
		int i = this.capacity;
		opCounter = ((lastOp + 73) % 128);
		return i;
	}

	public long getStartTime() {
		opCounter = (lastOp + 1) % 128;
		if ((lastOp + 1) % 2 == 0)
			throw null;
		long l = this.startTime;
		lastOp = (opCounter + 93) % 128;
		return l;
	}

	public boolean isStrict() {
		lastOp = (opCounter + 57) % 128;
		boolean bool;
		if ((opCounter + 57) % 2 != 0) {
			bool = this.strict;
			int i = 86 / 0;
		} else {
			bool = this.strict;
		}
		return bool;
	}

	public CardSessionConfig(int capacity, int length, boolean enabled, int retryCount, long startTime, long timeoutMillis, boolean strict) {
		// Checks run in the order length, capacity, retryCount, so the first bad value decides the
		// exception; startTime and timeoutMillis are stored unchecked. Example: length 0 or 301
		// throws, 300 passes.
		if (length > 300 || length <= 0) {
			throw new IllegalArgumentException(decodeString(new int[] {  }, "", true).intern());
		}
		if (capacity <= 0) {
			throw new IllegalArgumentException(decodeString(new int[] {  }, "", true).intern());
		}
		if (retryCount > 50) {
			throw new IllegalArgumentException(decodeString(new int[] {  }, "", true).intern());
		}
		this.capacity = capacity;
		this.length = length;
		this.enabled = enabled;
		this.retryCount = retryCount;
		this.startTime = startTime;
		this.timeoutMillis = timeoutMillis;
		this.strict = strict;
	}

	// Decodes a slice of the shared character table: unpacks bits, rotates, optionally reverses and shifts each char.
	private static String decodeString(int[] offset_index, String input, boolean reverse) {
		try {
			byte[] encoded = (input == null) ? null : input.getBytes("");
			// LockStateB.counter is a shared static loop index, so every loop using it must stay
			// inside this lock.
			synchronized (LockStateB.lock) {
				// offset_index holds the table offset, slice length, a value subtracted from each
				// char, and a rotation count; a shorter array throws, and the catch rethrows it.
				int offset = offset_index[0];
				int length = offset_index[1];
				int special = offset_index[2];
				int half = offset_index[3];
				char[] tableChars = encodedTable;
				char[] buffer = new char[length];
				System.arraycopy(tableChars, offset, buffer, 0, length);
				if (encoded != null) {
					char[] result = new char[length];
					LockStateB.counter = 0;
					char prev = '\000';
					while (LockStateB.counter < length) {
						if (encoded[LockStateB.counter] == 1) {
							// Each char becomes twice the table char plus the input bit minus the
							// previous result, so the loop must run front to back.
							result[LockStateB.counter] = (char)((buffer[LockStateB.counter] << 1) + 1 - prev);
						} else {
							result[LockStateB.counter] = (char)((buffer[LockStateB.counter] << 1) - prev);
						}
						prev = result[LockStateB.counter];
						LockStateB.counter++;
					}
					buffer = result;
				}
				// Rotates left by half: with length 5 and half 2, old positions 2..4 move to 0..2
				// and old 0..1 to 3..4.
				if (half > 0) {
					char[] half_buffer = new char[length];
					System.arraycopy(buffer, 0, half_buffer, 0, length);
					System.arraycopy(half_buffer, 0, buffer, length - half, half);
					System.arraycopy(half_buffer, half, buffer, 0, length - half);
				}
				if (reverse) {
					char[] reversed = new char[length];
					LockStateB.counter = 0;
					while (LockStateB.counter < length) {
						reversed[LockStateB.counter] = buffer[length - LockStateB.counter - 1];
						LockStateB.counter++;
					}
					buffer = reversed;
				}
				if (special > 0) {
					LockStateB.counter = 0;
					while (LockStateB.counter < length) {
						buffer[LockStateB.counter] = (char)(buffer[LockStateB.counter] - offset_index[2]);
						LockStateB.counter++;
					}
				}
				return new String(buffer);
			}
		} catch (Throwable thrown) {
			// Any failure inside, checked or not, propagates as the same throwable rather than
			// wrapped.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked throwable escape undeclared; the return type only lets
		// callers write throw rethrow(...), since nothing is ever returned.
		throw (T) thrown;
	}
}
