/*
 * Reports a successful activation: it logs two strings decoded by a TEA-style block routine and
 * then calls the listener's onSuccess with the key provider and marker. The decoder walks
 * LockStateD's static counter, so it holds LockStateD.lockMd while it runs.
 */
package util.branding.view;

import android.util.TypedValue;
import android.view.ViewConfiguration;

import listeners.SuccessListener;
import provisioning.ProvisioningMarker;
import app.util.codec.LockStateD;
import util.auth.activation.KeyTextProvider;
import util.h.xy.wrap.Logger2;

final class SuccessCallbackTask implements Runnable {
	private static int phase = 1;
	private static int seedA = 0;
	private static char keyCharA = 49078;
	private static char keyCharB = 14494;
	private static char keyCharC = 16564;
	private static char keyCharD = 62888;
	final ActivationManager manager;
	final SuccessListener listener;
	final KeyTextProvider keyTextProvider;
	final ProvisioningMarker marker;

	public SuccessCallbackTask(ActivationManager manager, SuccessListener listener, KeyTextProvider keyTextProvider, ProvisioningMarker marker) {
		this.manager = manager;
		this.listener = listener;
		this.keyTextProvider = keyTextProvider;
		this.marker = marker;
	}

	@Override
	public void run() {
		seedA = (phase + 35) % 128;
		String tag = ActivationManager.tag;
		float complexToFloat = TypedValue.complexToFloat(0);
		// complexToFloat(0) is 0.0, so the signum is 0 and four chars are kept.
		Logger2.log(decrypt("", 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
						.intern(),
				decrypt("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15).intern());
		// The listener is called only after both strings have been logged.
		listener.onSuccess(keyTextProvider, marker);
		seedA = (phase + 115) % 128;
	}

	// Decodes an obfuscated string in two-char blocks using 16 TEA-style rounds.
	private static String decrypt(String data2, int end) {
		char[] dataChars = (data2 != null) ? data2.toCharArray() : null;
		synchronized (LockStateD.lockMd) {
			LockStateD.counterMd = 0;
			char[] out = new char[dataChars.length];
			char[] z = new char[2];
			int max = 58224;
			for (; LockStateD.counterMd < dataChars.length; LockStateD.counterMd += 2) {
				z[0] = dataChars[LockStateD.counterMd + 0];
				z[1] = dataChars[LockStateD.counterMd + 1];
				// The round sum is reset for each block and drops by 40503 per round; char
				// arithmetic wraps modulo 65536.
				max = 58224;
				for (int i = 16; i-- > 0; max -= 40503) {
					// Rounds run in reverse: z[1] is unmixed first, using z[0], and then z[0]
					// using the new z[1], with the four key chars split between the two halves.
					z[1] -= (((z[0] + max) ^ ((z[0] << 4) + keyCharD)) ^ ((z[0] >>> 5) + keyCharB));
					z[0] -= ((((z[1] + max) ^ (z[1] << 4) + keyCharC)) ^ ((z[1] >>> 5) + keyCharA));
				}
				out[LockStateD.counterMd + 0] = z[0];
				out[LockStateD.counterMd + 1] = z[1];
			}
			String data = new String(out, 0, end);
			return data;
		}
	}
}
