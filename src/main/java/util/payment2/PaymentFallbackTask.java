/*
 * Runnable that passes the host controller's payment service listener to FailedCast.fail, logs a
 * tag and message built by decodeChars, refreshes ConfigStore.authRegistry and records trace
 * points through PaymentController2.trace. Any Throwable from those steps is caught, traced and
 * logged with a second decoded pair rather than propagated.
 */
package util.payment2;

import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import sp.PaymentCallback;
import app.util.codec.LockStateC;
import util.h.xy.wrap.Logger2;
import util.switches.ConfigStore;

final class PaymentFallbackTask implements Runnable{
	final PaymentControllerHost host;
	final PaymentCallback callback;
	
	public PaymentFallbackTask(final PaymentControllerHost host, final PaymentCallback callback){
		this.host = host;
		this.callback = callback;
	}
	
	@Override
	public void run(){
		lastSequence = (sequence + 41) % 128;
		try{
			// This runs first, so a Throwable here skips the logging and refresh below and goes
			// straight to the catch block.
			android.support.v4.media.session.FailedCast.fail(this.host.controller.getPaymentServiceListener());
			
			// The key arguments are computed from platform calls at run time, and each decoded
			// string is interned before it reaches Logger2.log.
			Logger2.log(decodeChars("", 26017 - TextUtils.indexOf("", "", 0)).intern(),
					decodeChars("", (Process.myPid() >> 22) + 29819).intern());
			ConfigStore.authRegistry.refresh();
			PaymentController2.trace();
			
		}catch (Throwable t){
			PaymentController2.trace();
			t.getMessage();
			Logger2.log(decodeChars("", 26017 - View.getDefaultSize(0, 0)).intern(),
					decodeChars("", 17783 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
		}
	}

	// XOR-decodes the characters of the given string with the given key
	private static String decodeChars(String string,
			int computedKey) {
		char[] dataChars;
		if(string!=null)
			dataChars =string.toCharArray();
		else dataChars =null;
		// counterM and indexM are shared static fields of LockStateC, so the whole loop holds
		// LockStateC.lockM to stop another caller changing them mid-decode.
		synchronized(LockStateC.lockM){
			LockStateC.counterM = computedKey;
			char dec[]=new char[dataChars.length];
			LockStateC.indexM = 0;
			while(LockStateC.indexM < dataChars.length)  {
				char charAt=dataChars[LockStateC.indexM] ;
				// The position term is computedKey times the index, cut to 16 bits by the char
				// cast. For example, key 3 at index 2 contributes 6, and index 0 contributes
				// nothing.
				long lval=(char)((LockStateC.counterM) * LockStateC.indexM);
				dec[LockStateC.indexM]=(char)((long)charAt^lval^key);
				LockStateC.indexM++;
			} 
			
			return new String(dec);
		}
	}
	
	private static int lastSequence = 0;
	/**
	 * Nothing in this class writes sequence, so run stores (1 + 41) % 128 = 42 into lastSequence.
	 */
	private static int sequence = 1;
	/**
	 * Only its low 16 bits affect the output, because the XOR result is cast to char.
	 */
	private static long key = 6279053192502358250L;

}
