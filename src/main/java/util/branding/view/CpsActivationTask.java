/*
 * Passes the CPS activation code and its bytes to the step listener after logging two decoded
 * strings. The branch on the parity of phase + 67 only decides whether the decoder reverses its
 * output; both paths call onCPSActivationCodeAcquired with the same arguments. The decoder runs a
 * chain of optional char transforms chosen by a four-int descriptor and uses LockStateB's static
 * counter under LockStateB.lockRb.
 */
package util.branding.view;

import java.io.UnsupportedEncodingException;

import app.util.codec.LockStateB;
import util.h.xy.wrap.Logger2;

final class CpsActivationTask implements Runnable {
	private static int seed = 0;
	private static int phase = 1;
	private static char[] keyChars = {};
	final CpsActivationStep cpsStep;
	final String code;
	final byte[] bytes;

	public CpsActivationTask(CpsActivationStep cpsStep, String code, byte[] bytes) {
		this.cpsStep = cpsStep;
		this.code = code;
		this.bytes = bytes;
	}

	@Override
	public void run() {
		int next = phase + 67;
		seed = next % 128;

		if (next%2!=0){
			Logger2.log(new String(decrypt(new int[]{}, "", true)).intern(), new String(decrypt(new int[]{}, "", true)).intern());
			cpsStep.listener.onCPSActivationCodeAcquired(code, bytes);
		}else{
			Logger2.log(new String(decrypt(new int[]{}, "", false)).intern(), new String(decrypt(new int[]{}, "", false)).intern());
			cpsStep.listener.onCPSActivationCodeAcquired(code, bytes);
		}
		// Derives phase from the seed set at the start of run, so the next run starts from a new
		// value.
		phase = (seed + 111) % 128;
	}

	// Decodes an obfuscated string: bit-expands, rotates, optionally reverses and shifts the chars.
	private static char[] decrypt(int[] arrA, String encrypted, boolean flags) {
		byte[] bytes;
		try {
			bytes = (encrypted != null) ? encrypted.getBytes("") : null;
		} catch (UnsupportedEncodingException e) {
			throw rethrow(e);
		}
		synchronized (LockStateB.lockRb) {
			char[] out;
			int offset = arrA[0];
			int count = arrA[1];
			int mode = arrA[2];
			int order = arrA[3];
			out = new char[count];
			// Copies count chars from offset in keyChars, which must hold at least offset + count
			// entries.
			System.arraycopy(keyChars, offset, out, 0, count);
			if (bytes != null) {
				char[] next = new char[count];
				LockStateB.counterRb = 0;
				char prevChar = 0;
				while (LockStateB.counterRb < out.length) {
					if (bytes[LockStateB.counterRb] == 1) {
						// Doubles the char, adds the control bit and subtracts the previous
						// result. For example, char 5 with bit 1 after a previous 3 gives 10 + 1 -
						// 3 = 8.
						next[LockStateB.counterRb] = (char) ((out[LockStateB.counterRb] << 1) + 1 - prevChar);
					} else {
						next[LockStateB.counterRb] = (char) ((out[LockStateB.counterRb] << 1) - prevChar);
					}
					prevChar = next[LockStateB.counterRb];
					++LockStateB.counterRb;
				}
				out = next;
			}
			// Rotates left by order: the first order chars move to the end, so "abcde" with order
			// 2 becomes "cdeab".
			if (order > 0) {
				char[] next = new char[out.length];
				System.arraycopy(out, 0, next, 0, out.length);
				System.arraycopy(next, 0, out, out.length - order, order);
				System.arraycopy(next, order, out, 0, out.length - order);
			}
			if (flags) {
				char[] next = new char[out.length];
				LockStateB.counterRb = 0;
				while (LockStateB.counterRb < out.length) {
					next[LockStateB.counterRb] = out[out.length - LockStateB.counterRb - 1];
					++LockStateB.counterRb;
				}
				out = next;
			}
			if (mode > 0) {
				LockStateB.counterRb = 0;
				while (LockStateB.counterRb < out.length) {
					// Subtracts arrA[2], the same value as mode, from every char.
					out[LockStateB.counterRb] -= arrA[2];
					++LockStateB.counterRb;
				}
			}
			return out;
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
