/*
 * Runnable whose run updates a static counter and calls the static CacheLoaderHost.refresh. A
 * private helper produces each output char by XORing the input char with a value from a four-slot
 * key and carry generator. Static keys are also mixed in, all under StreamDecoderState.lock.
 */
package util.cache;

import callbacks.Callback;

import util.internal.support.cipher.StreamDecoderState;

final class CacheLoaderHost$3 implements Runnable {
	
	private static int flowState = 1;
	private static int flowCounter;
	private static int intKey = -2035178979;
	private static long longKey;
	private static char charKey;
	Callback callback;
	final CacheLoaderHost this$0;
	
	public CacheLoaderHost$3(CacheLoaderHost host, Callback callback) {
		this.this$0 = host;
	}
	
	// Decodes an obfuscated string with a keyed stream.
	private static String decode(int step, String input, char seed, String stateText, String keyText) {
		char[] keyChars;
		if(keyText != null) {
			keyChars = keyText.toCharArray();
		} else {
			keyChars = null;
		}
		
		char[] stateChars;
		if(stateText != null) {
			stateChars = stateText.toCharArray();
		} else {
			stateChars = null;
		}
		
		char[] inputChars;
		if(input != null) {
			inputChars = input.toCharArray();
		} else {
			inputChars = null;
		}
		
		synchronized (StreamDecoderState.lock) {
			// keyText and stateText must each supply at least four chars, since slots up to index
			// 3 are read.
			char[] keys = keyChars.clone();
			char[] state = stateChars.clone();
			keys[0] = (char)(seed ^ keys[0]);
			state[2] += (char)step;
			int length = inputChars.length;
			char[] output = new char[length];
			StreamDecoderState.index = 0;
			while(true) {
				int i = StreamDecoderState.index;
				if(i >= length) {
					return new String(output);
				}
				int next = (i + 2) % 4;
				int last = (i + 3) % 4;
				int product = keys[i % 4] * 32718;
				char carry = state[next];
				// Each step multiplies key slot i mod 4 by 32718 and adds carry slot (i+2) mod 4,
				// modulo 65535. For example, a key of 2 and a carry of 10 give 65436 plus 10, so
				// 65446. The result also replaces key slot (i+3) mod 4.
				char value = (char)((product + carry) % 65535);
				StreamDecoderState.key = value;
				// The new carry is the quotient by 65535, so later steps depend on every earlier
				// one.
				state[last] = (char)((keys[last] * 32718 + carry) / 65535);
				keys[last] = value;
				int position = StreamDecoderState.index;
				output[position] = (char)(int)(value ^ inputChars[position] ^ longKey ^ intKey ^ charKey);
				StreamDecoderState.index = position + 1;
			}
		}
	}
	
	@Override
	public void run() {
		flowState = (flowCounter + 31) % 128;
		CacheLoaderHost.refresh();
	}
}
