/*
 * Runnable that passes the host controller's payment service listener to FailedCast.fail, logs a
 * decoded tag and message, refreshes ConfigStore.authRegistry and traces through
 * PaymentController2. Strings come from decodeString, which reads slices of the static encodedData
 * array under LockStateR.lockR. sequence is set on entry and set again only when the try block
 * completes.
 */
package util.payment2;

import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import sp.PaymentCallback;
import app.util.codec.LockStateR;
import util.h.xy.wrap.Logger2;
import util.switches.ConfigStore;

final class PaymentStartTask implements Runnable{
	final PaymentControllerHost host;
	final PaymentCallback callback;

	public PaymentStartTask(final PaymentControllerHost host, final PaymentCallback callback){
		this.host = host;
		this.callback = callback;
	}

	@Override
	public void run(){
		// lastSequence is never changed in this class, so this stores 67.
		sequence = (lastSequence + 67) % 128;
		try{
			android.support.v4.media.session.FailedCast.fail(this.host.controller.getPaymentServiceListener());

			PaymentController2.trace();
			// The offset, key and length of each decoded string are derived from platform calls at
			// run time.
			String tag = decodeString(ViewConfiguration.getTapTimeout() >> 16, (char)TextUtils.getOffsetBefore("", 0),
					3 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
			float scrollFriction = ViewConfiguration.getScrollFriction();
			long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
			// The sign of scrollFriction, -1, 0 or 1, is added to 3 to pick the offset, so a
			// positive friction gives offset 4.
			Logger2.log(tag, decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
					(char)(61252 - Long.signum(packedPosition)), View.getDefaultSize(0, 0) + 13).intern());
			ConfigStore.authRegistry.refresh();
			PaymentController2.trace();

		}catch (Throwable t){
			PaymentController2.trace();
			t.getMessage();
			String tag = decodeString(Long.signum(Process.getElapsedCpuTime()) - 1, (char)TextUtils.getTrimmedLength(""),
					4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
			int offset = 17 - (ViewConfiguration.getTapTimeout() >> 16);
			char mask = (char)TextUtils.getOffsetBefore("", 0);
			float scrollFriction = ViewConfiguration.getScrollFriction();
			Logger2.log(tag, decodeString(offset, mask, 15 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern());
			// Returning here skips the final update, so after a failure sequence keeps its entry
			// value of 67.
			return;
		}
		// Reached only when the try block completes, giving (0 + 105) % 128 = 105.
		sequence = (lastSequence + 105) % 128;
	}
	
	private static int sequence = 1;
	private static int lastSequence = 0;

	// XOR-decodes a slice of encodedData
	private static String decodeString(int offset, char computedKey,
			int length) {
		// counterR is shared static state in LockStateR, so the loop holds lockR for its whole
		// run.
		synchronized(LockStateR.lockR){
			char[] dst=new char[length];
			LockStateR.counterR = 0;
			while( LockStateR.counterR < length) {
			// Reads length chars starting at offset, so offset + length must not exceed
			// encodedData.length.
			char encodedChar=encodedData[offset+ LockStateR.counterR];
			// Each char is XORed with position times key and then with computedKey, both cut to 16
			// bits by the char casts. At position 0 only computedKey applies.
			char oc=(char)((long)encodedChar ^ (long)( LockStateR.counterR) * key);
			dst[ LockStateR.counterR]=(char)(oc ^ computedKey);
			LockStateR.counterR++;
		}
		return new String(dst);
		}
	}
	private static  char[]  encodedData ={};


	private static long key = 6101012960988815123L;

}
