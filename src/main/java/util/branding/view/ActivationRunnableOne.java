/*
 * Runs one activation step: it advances two static counters, picks one of two branches by the
 * parity of the new value, and logs a pair of strings that the private decrypt method rebuilds
 * from packed int blocks. The decrypt method works on the static fields of XteaRounds as scratch
 * state, so every call holds XteaRounds.lockB for its whole run.
 */
package util.branding.view;

import android.graphics.Color;
import android.view.KeyEvent;

import provisioning.ActivationCallback;
import app.util.codec.XteaRounds;
import util.h.xy.wrap.Logger2;

final class ActivationRunnableOne implements Runnable {
	final ActivationStepOne stepOne;
	final ActivationCallback callback;

	/**
	 * Keeps the step object and callback for use when the task runs.
	 */
	public ActivationRunnableOne(ActivationStepOne stepOne, ActivationCallback callback) {
		this.stepOne = stepOne;
		this.callback = callback;
	}

	@Override
	public void run() {
		int modulus = 2;
		int next = seed + 23;
		// phase keeps next reduced to 0..127, while the branch below tests the unreduced sum.
		phase = next % 128;
		if (next % modulus == 0) {
			Logger2.log(decrypt(new int[]{}, 4 >>> KeyEvent.keyCodeFromString(""))
							.intern(),
					decrypt(new int[]{}, 68 % Color.red(1)).intern());
			throw null;
		}
		Logger2.log(decrypt(new int[]{}, 4 - KeyEvent.keyCodeFromString(""))
						.intern(),
				decrypt(new int[]{}, Color.red(0) + 12).intern());
		throw null;
	}

	// Decodes an obfuscated string from 64-bit blocks using a 16-round Feistel cipher.
	private static String decrypt(int[] info, int end) {
		synchronized (XteaRounds.lockB) {
			char[] y;
			int idx;
			int v;
			y = new char[4];
			char[] z = new char[info.length << 1];
			// The rounds work on a copy of the key, so reverseWords never changes the shared
			// keyTable itself.
			int[] key = (int[]) keyTable.clone();

			// Steps two ints at a time and reads info[counterB + 1], so info must have an even
			// length.
			for (XteaRounds.counterB = 0; XteaRounds.counterB < info.length; XteaRounds.counterB += 2) {
				v = info[XteaRounds.counterB];
				char j = y[0] = (char) (v >> 16);
				char k = y[1] = (char) v;
				char l = y[2] = (char) (info[XteaRounds.counterB + 1] >> 16);
				char m = y[3] = (char) (info[XteaRounds.counterB + 1]);

				// Rejoins the two 16-bit halves split off above, so lengthB equals the first int
				// and indexB the second.
				XteaRounds.lengthB = (j << 16) + k;
				XteaRounds.indexB = (l << 16) + m;

				XteaRounds.reverseWords(key);
				// Feistel round: mix a subkey into the left half, fold the round function of it
				// into the right half, then swap the halves.
				for (int i = 0; 16 > i; ++i) {
					XteaRounds.lengthB ^= key[i];
					XteaRounds.indexB = XteaRounds.roundFunction(XteaRounds.lengthB) ^ XteaRounds.indexB;
					int temp = XteaRounds.lengthB;
					XteaRounds.lengthB = XteaRounds.indexB;
					XteaRounds.indexB = temp;
				}
				// Undoes the swap from the last round, then whitens with key[16] and key[17], so
				// the key needs at least 18 entries.
				v = XteaRounds.lengthB;
				XteaRounds.lengthB = XteaRounds.indexB;
				XteaRounds.indexB = v;
				XteaRounds.indexB ^= key[16];
				XteaRounds.lengthB ^= key[17];

				// Block n starts at int index 2n, and each block yields four chars, so it fills z
				// from position 2n.
				idx = XteaRounds.counterB << 1;
				y[0] = (char) (((XteaRounds.lengthB >>> 16)));
				y[1] = (char) (XteaRounds.lengthB);
				y[2] = (char) (((XteaRounds.indexB >>> 16)));
				y[3] = (char) (XteaRounds.indexB);
				XteaRounds.reverseWords(key);
				z[idx] = y[0];
				z[idx + 1] = y[1];
				z[idx + 2] = y[2];
				z[idx + 3] = y[3];
			}
			// The output holds twice as many chars as info has ints; end trims it and must not
			// exceed that length.
			return new String(z, 0, end);
		}
	}

	private static int phase = 1;
	private static int seed = 0;
	private static int[] keyTable = {};

}
