/*
 * Runnable that calls onReadyToTap with the host controller on its PaymentServiceListener when one
 * is set. Before that callback it logs a tag and message from decryptBlocks, a 16-round Feistel
 * decryption that uses the static keys array and shared XteaRounds state guarded by
 * XteaRounds.lockB. A missing listener is traced, and any Throwable is traced and logged with
 * another decrypted pair.
 */
package util.payment2;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;

import sp.PaymentServiceListener;
import app.util.codec.XteaRounds;
import util.h.xy.wrap.Logger2;

final class ReadyToTapNotifier implements Runnable{
	final PaymentControllerHost host;
	
	public ReadyToTapNotifier(PaymentControllerHost host){
		this.host = host;
	}
	
	@Override
	public void run(){
		try {
			PaymentController2.trace();
			// A listener of any other type throws ClassCastException here, so control goes to the
			// catch block and onReadyToTap is not called. A null listener passes the cast.
			final PaymentServiceListener clientListener = (PaymentServiceListener)this.host.controller.getPaymentServiceListener();
			double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			Logger2.log(decryptBlocks(new int[]{-1146399591, 1048121671}, 4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern(),
					decryptBlocks(new int[]{}, KeyEvent.keyCodeFromString("") + 11).intern());
			if(clientListener != null)
				clientListener.onReadyToTap(this.host.controller);
			else {
				PaymentController2.trace();
				// With sequence fixed at 1 this stores 86, but the last statement of run
				// overwrites it.
				lastSequence = (sequence + 85) % 128;
			}
			
		}catch (Throwable t){
			PaymentController2.trace();
			t.getMessage();
			String tag = decryptBlocks(new int[]{}, Color.argb(0, 0, 0, 0) + 4).intern();
			Logger2.log(tag, decryptBlocks(new int[]{}, Long.signum(SystemClock.uptimeMillis()) + 11).intern());
		}
		// Runs after either the try path or the catch path, leaving (1 + 25) % 128 = 26.
		lastSequence = (sequence + 25) % 128;
	}
	
	private static int sequence = 1;
	private static int lastSequence = 0;

	// Feistel decryption of pairs of packed ints into characters
	static private String decryptBlocks(int[] dataBlocks, int len) {
		synchronized(XteaRounds.lockB){
		char[] blockChars = new char[4];
		// Each pair of ints is one 64-bit block that yields four chars. dataBlocks.length must
		// therefore be even, and len may be at most twice that length.
		char[] dst = new char[dataBlocks.length << 1];
		// reverseWords works on this copy before and after the rounds, so the static keys array
		// itself is not modified.
		int[] tkey =keys.clone();
		XteaRounds.counterB = 0;
		while(XteaRounds.counterB < dataBlocks.length) {
			blockChars[0] = (char)(dataBlocks[XteaRounds.counterB] >> 16);
			blockChars[1] = (char)dataBlocks[XteaRounds.counterB];
			blockChars[2] = (char)(dataBlocks[XteaRounds.counterB + 1] >> 16);
			blockChars[3] = (char)dataBlocks[XteaRounds.counterB + 1];
			// The 16-bit halves of each int are recombined into the block's left and right 32-bit
			// words.
			XteaRounds.lengthB = (int)((int)(blockChars[0] << 16) + (int)(blockChars[1]));
			XteaRounds.indexB = (int)((int)(blockChars[2] << 16)+ (int)(blockChars[3]));
			XteaRounds.reverseWords(tkey);	
			// Each round XORs the left word with tkey[i], XORs the right word with roundFunction
			// of the left, and then swaps the two words.
			for(int i=0;i<XTEA_NUMROUNDS;++i){
				XteaRounds.lengthB^=tkey[i];
				XteaRounds.indexB ^= XteaRounds.roundFunction(XteaRounds.lengthB);
				int temp=XteaRounds.lengthB;
				XteaRounds.lengthB= XteaRounds.indexB;
				XteaRounds.indexB= temp;
			}
			// This undoes the last round's swap, then whitens the words with tkey[16] and
			// tkey[17], so tkey needs at least 18 entries.
			int temp = XteaRounds.lengthB; XteaRounds.lengthB = XteaRounds.indexB; XteaRounds.indexB = temp;
			XteaRounds.indexB ^= tkey[XTEA_NUMROUNDS];
			XteaRounds.lengthB ^= tkey[XTEA_NUMROUNDS + 1];
			blockChars[0]=(char)(XteaRounds.lengthB>>>16);
			blockChars[1]=(char) XteaRounds.lengthB;
			blockChars[2]=(char)(XteaRounds.indexB>>>16);
			blockChars[3]=(char) XteaRounds.indexB;
			XteaRounds.reverseWords(tkey);
			// The block at int index k fills chars k*2 through k*2+3. For example, the second
			// block, with k = 2, fills chars 4 to 7.
			dst[XteaRounds.counterB<<1] =blockChars[0];
			dst[(XteaRounds.counterB<<1)+1] =blockChars[1];
			dst[(XteaRounds.counterB<<1)+2] =blockChars[2];
			dst[(XteaRounds.counterB<<1)+3] =blockChars[3];
			XteaRounds.counterB+=2;
		}
		// Any chars past len are dropped from the result.
		return new String(dst,0,len);
		}
	}
	private final static int XTEA_NUMROUNDS=16;

	private static int[] keys={};

}
