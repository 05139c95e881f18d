package sdk.payment.token;

import android.text.TextUtils;
import android.view.View;

import app.util.codec.BitShuffle;
import util.h.xy.wrap.Logger2;

/**
 * Token Sync Message describing a change of status in the token sync process.
 * 
 */
public class TokenSyncEvent {

	/**
	 * Event message
	 */
	public final String message;

	/**
	 * Event error
	 */
	public final TokenSyncError error;

	/**
	 * TokenSyncEvent constructor
	 * 
	 * @param error
	 *            error
	 * @param message
	 *            event message
	 */
	public TokenSyncEvent(TokenSyncError error, String message) {
		this.message = message;
		this.error = error;
		Logger2.record((decryptMessage("", TextUtils.getTrimmedLength(""))).intern(), message + (decryptMessage("", View.getDefaultSize(0, 0))).intern() + error);
	}

	public static long eventKey = 8669366654146009494L;

	public static String decryptMessage(String chars, int key) {
		char[] arrc = chars != null ? chars.toCharArray() : null;
		synchronized (BitShuffle.lockC) {
			char[] arrchars = BitShuffle.permute(eventKey, arrc, key);
			for (BitShuffle.indexC = 4; BitShuffle.indexC < arrchars.length; BitShuffle.indexC++) {
				BitShuffle.counterC = BitShuffle.indexC - 4;
				arrchars[BitShuffle.indexC] = (char) ((long) arrchars[BitShuffle.indexC] ^ arrchars[BitShuffle.indexC
						% 4] ^ BitShuffle.counterC * eventKey);
			}
			return new String(arrchars, 4, arrchars.length - 4);
		}
	}

}
