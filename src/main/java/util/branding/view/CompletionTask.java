/*
 * Runs when the CPS step finishes: it logs two strings rebuilt by the XOR decoder and then hands
 * value to the step listener's onComplete. The decoder keeps its loop index in
 * LockStateR.counterR, which MeActivationTask's decoder also uses, so both lock LockStateR.lockR.
 */
package util.branding.view;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.util.codec.LockStateR;
import util.h.xy.wrap.Logger2;

final class CompletionTask implements Runnable {
	private static long keyLong = -1029893418989282485L;
	private static int phase = 1;
	private static int seed = 0;
	private static char[] keyChars = {};
	final CpsActivationStep cpsStep;
	final String value;

	public CompletionTask(CpsActivationStep cpsStep, String value) {
		this.cpsStep = cpsStep;
		this.value = value;
	}

	@Override
	public void run() {
		seed = (phase + 61) % 128;

		// Color.rgb(0, 0, 0) gives -16777216 because alpha is set to 255, so start is 0.
		int start = -16777216 - Color.rgb(0, 0, 0);
		long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
		// A child position packs with its top bit set, so the value is negative; the signum is -1
		// and the key char is -1 - (-1) = 0. Color.alpha(0) is 0, so four chars are decoded.
		String first = decrypt(start, (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
				4 - Color.alpha(0)).intern();
		int secondStart = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
		long uptimeMillis = SystemClock.uptimeMillis();
		Logger2.log(first,
				decrypt(secondStart, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
						11 - KeyEvent.normalizeMetaState(0)).intern());
		// The listener sees value only after both strings have been logged.
		cpsStep.listener.onComplete(value);
		int next = phase + 77;
		seed = next % 128;
		if (next%2 != 0){
			throw null;
		}
	}

	// Decodes an obfuscated string by XOR with a position-dependent key.
	private static String decrypt(int offset, char keyByte, int length) {
		synchronized (LockStateR.lockR) {
			char[] out = new char[length];
			LockStateR.counterR = 0;
			while (LockStateR.counterR < length) {
				// Each char is a table char XORed with index times keyLong and with keyByte; the
				// cast keeps only the low 16 bits of the long result.
				out[LockStateR.counterR] = (char) (keyChars[offset + LockStateR.counterR] ^ (LockStateR.counterR * keyLong) ^ keyByte);
				LockStateR.counterR++;
			}
			return new String(out);
		}
	}
}
