/*
 * Runs the sixth activation step: it derives its arguments from platform calls, logs two strings
 * made by the same XOR decoder as CompletionTask, and then reads the step's label. Because both
 * decoders share LockStateR.counterR, this one locks LockStateR.lockR as well.
 */
package util.branding.view;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import app.util.codec.LockStateR;
import util.auth.activation.KeyTextProvider;
import util.h.xy.wrap.Logger2;

final class MeActivationTask implements Runnable {
	private static long keyLong = 1115104709648704299L;
	private static char[] keyChars = {};
	private static int phase = 1;
	private static int seed = 0;
	final ActivationStepSix stepSix;
	final KeyTextProvider keyTextProvider;

	public MeActivationTask(ActivationStepSix stepSix, final KeyTextProvider keyTextProvider) {
		this.stepSix = stepSix;
		this.keyTextProvider = keyTextProvider;
	}

	@Override
	public void run() {
		phase = (seed + 103) % 128;
		String tag = ActivationManager.tag;
		int red = Color.red(0);
		char c = (char) (-1 - android.os.Process.getGidForName(""));
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		// Thread CPU time is never negative, so the comparison with -1 gives 1 and four chars are
		// decoded, starting at index Color.red(0) = 0.
		String first = decrypt(red, c, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3)
				.intern();
		// lastIndexOf finds no '0' in an empty string and returns -1, so start is 4.
		int start = TextUtils.lastIndexOf("", '0') + 5;
		char key = (char) (8432 - (ViewConfiguration.getTouchSlop() >> 8));
		double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		Logger2.log(first,
				decrypt(start, key, 13 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)).intern());
		String from = stepSix.label;
		throw null;
	}

	// Decodes an obfuscated string by XOR with a position-dependent key.
	private static String decrypt(int start, char a, int len) {
		synchronized (LockStateR.lockR) {
			char[] z = new char[len];
			LockStateR.counterR = 0;
			while (LockStateR.counterR < len) {
				// Output char i is keyChars[start + i] XOR i times keyLong XOR a, cut to 16 bits,
				// so keyChars must cover start + len.
				z[LockStateR.counterR] = (char)(keyChars[start + LockStateR.counterR] ^( LockStateR.counterR * keyLong) ^ a);
				++LockStateR.counterR;
			}
			return new String(z);
		}
	}
}
