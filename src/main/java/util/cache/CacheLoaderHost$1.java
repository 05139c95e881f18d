/*
 * Runnable whose run advances two static counters and calls the static CacheLoaderHost.refresh. A
 * private helper rebuilds a string from a slice of the static alphabet table. It undoes a running
 * bit mask, rotates left, optionally reverses, and subtracts a fixed amount, in that order. It
 * holds BitDecoderState.lock throughout, because its loop index lives in that shared state.
 */
package util.cache;

import java.io.UnsupportedEncodingException;

import callbacks.Callback;

import util.internal.support.cipher.BitDecoderState;

final class CacheLoaderHost$1 implements Runnable {
	
	private static int flowState = 1;
	private static int flowCounter;
	private static char[] alphabet = {};
	Callback callback;
	final CacheLoaderHost this$0;
	
	public CacheLoaderHost$1(CacheLoaderHost host, Callback callback) {
		this.this$0 = host;
	}
	
	// Decodes an obfuscated string from the alphabet table.
	private static String decode(int[] params, String mask, boolean reverse) throws UnsupportedEncodingException {
		byte[] maskBytes;
		if(mask != null) {
			maskBytes = mask.getBytes("ISO-8859-1");
		} else {
			maskBytes = null;
		}
		
		String result;
		synchronized (BitDecoderState.lock) {
			// params holds the start offset in alphabet, the char count, the amount subtracted at
			// the end and the left-rotation count, in that order; offset plus length must fit
			// inside alphabet.
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] source = alphabet;
			char[] chars = new char[length];
			System.arraycopy(source, offset, chars, 0, length);
			if(maskBytes != null) {
				char[] unmasked = new char[length];
				BitDecoderState.index = 0;
				char previous = '\0';
				while(true) {
					int i = BitDecoderState.index;
					if(i >= length) {
						break;
					}
					// The mask needs at least length bytes. Each char is twice its stored value
					// plus the mask bit, minus the previous result: 5 with bit 1 after 0 gives 11,
					// then 7 with bit 0 gives 14 minus 11, so 3.
					if(maskBytes[i] == 1) {
						unmasked[i] = (char)((chars[i] << 1) + 1 - previous);
					} else {
						unmasked[i] = (char)((chars[i] << 1) - previous);
					}
					previous = unmasked[i];
					i++;
					BitDecoderState.index = i;
				}
				chars = unmasked;
			}
			if(rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				// Rotates left: for abcde with rotation 2, split is 3, giving cdeab.
				int split = length - rotation;
				System.arraycopy(copy, 0, chars, split, rotation);
				System.arraycopy(copy, rotation, chars, 0, split);
			}
			if(reverse) {
				char[] reversed = new char[length];
				BitDecoderState.index = 0;
				while(true) {
					int i = BitDecoderState.index;
					if(i >= length) {
						break;
					}
					reversed[i] = chars[length - i - 1];
					i++;
					BitDecoderState.index = i;
				}
				chars = reversed;
			}
			if(shift > 0) {
				BitDecoderState.index = 0;
				while(true) {
					int i = BitDecoderState.index;
					if(i >= length) {
						break;
					}
					chars[i] -= params[2];
					i++;
					BitDecoderState.index = i;
				}
			}
			result = new String(chars);
		}
		return result;
	}
	
	@Override
	public void run() {
		flowState = (flowCounter + 15) % 128;
		CacheLoaderHost.refresh();
		int next = flowState + 21;
		flowCounter = next % 128;
		if(next % 2 != 0) {
			throw null;
		}
	}
}
