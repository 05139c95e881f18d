/*
 * Logs two strings for the tenth activation step, each rebuilt by a keystream decoder from data
 * and two four-char key strings. The decoder keeps its loop index and current keystream char in
 * CharStateC's static fields, so it holds CharStateC.lockRc while it runs.
 */
package util.branding.view;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.util.codec.CharStateC;
import util.h.xy.wrap.Logger2;

import java.util.List;

final class ListNotifyTask implements Runnable {
	private static int phase = 1;
	private static int seedA = 0;
	private static long keyLong = 0;
	private static int keyInt = 0;
	private static char keyChar = '\ub6b9';
	final ActivationStepTen stepTen;
	final List list;

	public ListNotifyTask(ActivationStepTen stepTen, List list) {
		this.stepTen = stepTen;
		this.list = list;
	}

	@Override
	public void run() {
		phase = (seedA + 77) % 128;
		String tag = ActivationManager.tag;
		Logger2.log(decrypt(ExpandableListView.getPackedPositionGroup(0L), "",
						(char) (43330 - (ViewConfiguration.getTapTimeout() >> 16)), "\0\0\0\0", "")
						.intern(),
				decrypt(TextUtils.getOffsetBefore("", 0), "",
						(char) (7818 - TextUtils.getTrimmedLength("")), "\0\0\0\0", "").intern());
		throw null;
	}

	// Decodes an obfuscated string with a keystream derived from two four-char key states.
	private static String decrypt(int key, String data, char c, String keyStr, String key4) {
		char[] key3 = (key4 != null) ? key4.toCharArray() : null;
		char[] key2 = (keyStr != null) ? keyStr.toCharArray() : null;
		char[] toDecrypt = (data != null) ? data.toCharArray() : null;
		synchronized (CharStateC.lockRc) {
			// This local seedA hides the static seedA, so decoding never changes the static
			// counter.
			int seedA = 0;
			char[] out;
			int seedB = 0;
			int seedC = 0;
			key3 = key3.clone();
			key2 = key2.clone();
			// Seeds the two key states from the call arguments before any keystream char is made.
			key3[0] ^= c;
			key2[2] += (char) key;
			out = new char[toDecrypt.length];
			for (CharStateC.indexRc = 0; CharStateC.indexRc < out.length; ++CharStateC.indexRc) {
				// The three indexes rotate every char. At index 0, the state at 0 and the carry at
				// 2 make the output, and slot 3 is updated; at index 1, slots 1, 3 and 0 are used.
				seedA = CharStateC.indexRc % 4;
				seedB = (CharStateC.indexRc + 2) % 4;
				seedC = (CharStateC.indexRc + 3) % 4;
				// Multiply-with-carry step: the remainder becomes the keystream char, and the
				// quotient from slot c is kept as the next carry in key2.
				CharStateC.charC = (char) ((key3[seedA] * 32718 + key2[seedB]) % 65535);
				key2[seedC] = (char) ((key3[seedC] * 32718 + key2[seedB]) / 65535);
				key3[seedC] = CharStateC.charC;
				out[CharStateC.indexRc] = (char) (toDecrypt[CharStateC.indexRc] ^ CharStateC.charC ^ keyLong ^ keyInt ^ keyChar);
			}
			return new String(out);
		}
	}
}
