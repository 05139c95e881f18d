/*
 * Holds one PaymentService reference behind a setter and getter, with no validation of the stored
 * value.
 */
package util.payment.session2;

import com.welrotec.mfs.mwsdk.payment.PaymentService;

public final class ListenerHolder {
	/**
	 * Null until setListener runs; reads and writes are not synchronized.
	 */
	private PaymentService listener;

	private static int opSeed = 1;

	private static int opState;

	public PaymentService getListener() {
		int next = ((opSeed | 0x31) << 1) - (opSeed ^ 0x31);
		opState = next % 128;
		if (next % 2 != 0)
			throw null;
		return this.listener;
	}

	public void setListener(PaymentService listener) {
		int next = opState + 13;
		this.listener = listener;
		opSeed = next % 128;
		if (next % 2 == 0)
			throw null;
	}
}
