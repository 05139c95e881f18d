/*
 * Records the first error passed to onError and, on a later onReset, turns its numeric code into a
 * PaymentErrorCode sent to the held PaymentListener with the saved message. onError must run
 * before onReset; a reset with no stored error reports nothing.
 */
package util.payment.session2;

import com.welrotec.mfs.mwsdk.payment.PaymentErrorCode;
import com.welrotec.mfs.mwsdk.payment.PaymentListener;
import util.apdu.commands.TransactionDispatcher;
import util.payment.flow.PaymentCallback;

final class ActiveStateHolder$3 implements PaymentCallback {
	private static int seedA = 1;

	private static int seedB;

	/**
	 * Once set by onError it stays true, so code, text and error always describe the earliest
	 * failure.
	 */
	private boolean done;

	private int code;

	final ActiveStateHolder outer;

	private String text;

	private Throwable error;

	final PaymentListener listener;

	public ActiveStateHolder$3(ActiveStateHolder outer, PaymentListener listener) {
		this.outer = outer;
		this.listener = listener;
		done = false;
		code = 0;
		text = "";
		error = null;
	}

	@Override
	public void onReset() {
		seedA = (((seedB | 0x55) << 1) - (seedB ^ 0x55)) % 128;
		if (this.done) {
			seedB = (seedA + 73) % 128;
			// Codes 1 to 3 each map to one PaymentErrorCode; any other stored code returns without
			// notifying the listener.
			switch (this.code) {
			case 1:
				TransactionDispatcher.notifyErrorWithText(this.listener, PaymentErrorCode.CARD_ACTIVATION_FAILED, this.text);
				break;
			case 2:
				// Code 2 clears the shared ActiveStateHolder state before the listener hears of
				// the unsupported card.
				ActiveStateHolder.resetState();
				TransactionDispatcher.notifyErrorWithText(this.listener, PaymentErrorCode.UNSUPPORTED_CARD_TYPE, this.text);
				seedA = ((seedB ^ 0x45) + ((seedB & 0x45) << 1)) % 128;
				break;
			case 3:
				TransactionDispatcher.notifyErrorWithText(this.listener, PaymentErrorCode.OPERATION_NOT_ALLOWED, this.text);
				seedA = ((seedB & 0x1D) + (seedB | 0x1D)) % 128;
				break;
			default:
				return;
			}
		}
	}

	// Only the first reported error is kept.
	@Override
	public void onError(int code, String message, Throwable error) {
		seedA = (seedB + 107) % 128;
		if (this.done)
			return;
		this.done = true;
		this.code = code;
		this.text = message;
		this.error = error;
		seedB = (seedA + 45) % 128;
	}
}
