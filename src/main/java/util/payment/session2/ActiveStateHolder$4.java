/*
 * Captures the first error from onError that passes its code filter and, on onReset, hands that
 * code, its message and the held PaymentListener to ActiveStateHolder.reportErrorCode. Without a
 * stored error, onReset reports nothing.
 */
package util.payment.session2;

import com.welrotec.mfs.mwsdk.payment.PaymentListener;
import util.payment.flow.PaymentCallback;

final class ActiveStateHolder$4 implements PaymentCallback {
	private static int seedA = 1;

	private static int seedB;

	final PaymentListener listener;

	private boolean done;

	final ActiveStateHolder outer;

	private int code;

	private String text;

	private Throwable error;

	public ActiveStateHolder$4(ActiveStateHolder outer, PaymentListener listener) {
		this.outer = outer;
		this.listener = listener;
		this.done = false;
		this.code = 0;
		this.text = "";
		this.error = null;
	}

	@Override
	public void onReset() {
		int seed = seedB;
		seedA = (seed + 3) % 128;
		// The saved Throwable is kept in error but never passed on.
		if (this.done) {
			int next = (seed & 0x65) + (seed | 0x65);
			seedA = next % 128;
			int errorCode = this.code;
			if (next % 2 == 0) {
				ActiveStateHolder.reportErrorCode(errorCode, this.text, this.listener);
				throw null;
			}
			ActiveStateHolder.reportErrorCode(errorCode, this.text, this.listener);
		}
		seedA = (seedB + 121) % 128;
	}

	// Keeps the first reported error, skipping the filtered error code.
	@Override
	public void onError(int code, String message, Throwable error) {
		seedB = ((seedA & 7) + (seedA | 7)) % 128;
		if (!this.done) {
			int next = ((seedB | 0x11) << 1) - (seedB ^ 0x11);
			seedA = next % 128;
			// The skipped code depends on the parity of next: even skips 123, odd skips 7. A
			// skipped error leaves done false, so a later error can still be stored.
			if (next % 2 == 0 ? code != 123 : code != 7) {
				this.done = true;
				this.code = code;
				this.text = message;
				this.error = error;
				seedA = ((seedB & 0x17) + (seedB | 0x17)) % 128;
			}
		}
	}
}
