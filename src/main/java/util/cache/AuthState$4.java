package util.cache;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import util.tlv.ByteArrays;
import util.h.xy.codec.DecodeException;
import util.internal.core.crypto.CryptoException;
import util.h.xy.crypto.CryptoFactory;
import util.h.xy.wrap.Logger2;
import util.internal.core.store.SecureStore;
import util.internal.core.telemetry.Telemetry;
import util.text.StackTraces;
import util.internal.support.cipher.GridDecoderState;

import wallet.ErrorCode;
import wallet.WalletException;

final class AuthState$4 implements Runnable {
	private static int flowState = 1;
	private static int flowCounter;
	private static char[] alphabet = {};
	private static char gridWidth = '\u0006';
	final AuthState this$0;
	final byte[] tail;
	final byte[] extra;
	final byte[] head;
	final byte[] optional;
	
	public AuthState$4(AuthState state, byte[] head, byte[] tail, byte[] optional, byte[] extra) {
		this.this$0 = state;
		this.head = head;
		this.tail = tail;
		this.optional = optional;
		this.extra = extra;
	}
	
	// Decodes an obfuscated string by character pairs looked up in a grid table.
	private static String decode(String input, int length, byte offset) {
		char[] chars;
		if(input != null) {
			chars = input.toCharArray();
		} else {
			chars = null;
		}
		
		String result;
		synchronized (GridDecoderState.lock) {
			char[] table = alphabet;
			char width = AuthState$4.gridWidth;
			char[] output = new char[length];
			int pairedLength;
			if(length % 2 != 0) {
				pairedLength = length - 1;
				output[pairedLength] = (char)(chars[pairedLength] - offset);
			} else {
				pairedLength = length;
			}
			int i = 0;
			if(pairedLength > 1) {
				GridDecoderState.index = 0;
				while(true) {
					int position = GridDecoderState.index;
					if(position >= pairedLength) {
						break;
					}
					GridDecoderState.first = chars[position];
					GridDecoderState.second = chars[GridDecoderState.index + 1];
					if(GridDecoderState.first == GridDecoderState.second) {
						output[GridDecoderState.index] = (char)(GridDecoderState.first - offset);
						output[GridDecoderState.index + 1] = (char)(GridDecoderState.second - offset);
					} else {
						GridDecoderState.firstRow = GridDecoderState.first / width;
						GridDecoderState.firstColumn = GridDecoderState.first % width;
						GridDecoderState.secondRow = GridDecoderState.second / width;
						GridDecoderState.secondColumn = GridDecoderState.second % width;
						if(GridDecoderState.firstColumn == GridDecoderState.secondColumn) {
							GridDecoderState.firstRow = (GridDecoderState.firstRow + width - 1) % width;
							GridDecoderState.secondRow = (GridDecoderState.secondRow + width - 1) % width;
							int firstCell = GridDecoderState.firstRow * width + GridDecoderState.firstColumn;
							int secondCell = GridDecoderState.secondRow * width + GridDecoderState.secondColumn;
							int target = GridDecoderState.index;
							output[target] = table[firstCell];
							output[target + 1] = table[secondCell];
						} else if(GridDecoderState.firstRow == GridDecoderState.secondRow) {
							GridDecoderState.firstColumn = (GridDecoderState.firstColumn + width - 1) % width;
							GridDecoderState.secondColumn = (GridDecoderState.secondColumn + width - 1) % width;
							int firstCell = GridDecoderState.firstRow * width + GridDecoderState.firstColumn;
							int secondCell = GridDecoderState.secondRow * width + GridDecoderState.secondColumn;
							int target = GridDecoderState.index;
							output[target] = table[firstCell];
							output[target + 1] = table[secondCell];
						} else {
							int firstCell = GridDecoderState.firstRow * width + GridDecoderState.secondColumn;
							int secondCell = GridDecoderState.secondRow * width + GridDecoderState.firstColumn;
							int target = GridDecoderState.index;
							output[target] = table[firstCell];
							output[target + 1] = table[secondCell];
						}
					}
					GridDecoderState.index += 2;
				}
			}
			for(; i < length; i++) {
				output[i] ^= 0x359a;
			}
			result = new String(output);
		}
		return result;
	}
	
	@Override
	public void run() {
		try {
			byte[] key = ByteArrays.concat(this.head, this.tail);
			AuthState.checkState();
			ByteArrays.protect(key);
			long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
			long uptime = SystemClock.uptimeMillis();
			Logger2.log(decode("", 5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (byte)((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 97)).intern(), key);
			SecureStore store = SecureStore.instance;
			store.saveKey(key);
			byte[] optionalKey = this.optional;
			if(optionalKey != null) {
				int next = flowState + 27;
				flowCounter = next % 128;
				if(next % 2 != 0) {
					// Throws ArithmeticException when reached.
					int unreachable = 37 / 0;
				}
				if(this.extra != null) {
					store.saveSecondaryKey(ByteArrays.concat(optionalKey, this.extra));
				}
			}
			
			AuthState.checkState();
			Telemetry.instance.begin();
			AuthState.checkState();
			if(CryptoFactory.instance.isEnabled()) {
				AuthState.lockOut(this.this$0);
			} else {
				AuthState.complete(this.this$0, key);
				ByteArrays.wipe(key);
			}
		} catch (InternalComponentException e) {
			AuthState.checkState();
			e.getLocalizedMessage();
			Logger2.logError(decode("", 4 - (ViewConfiguration.getTouchSlop() >> 8), (byte)(113 - TextUtils.getCapsMode("", 0, 0))).intern(), StackTraces.stackTraceToString(e));
			Telemetry.instance.end();
			AuthState.fail(this.this$0, new WalletException(ErrorCode.SDK_INTERNAL_COMPONENT_ERROR, 0, 0, null, decode("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 57, (byte)(KeyEvent.keyCodeFromString("") + 108)).intern() + e.getMessage(), null));
		} catch (CryptoException e) {
			AuthState.checkState();
			e.getLocalizedMessage();
			Logger2.logError(decode("", Color.rgb(0, 0, 0) + 16777221, (byte)(15 - TextUtils.lastIndexOf("", '0', 0, 0))).intern(), StackTraces.stackTraceToString(e));
			Telemetry.instance.end();
			AuthState.fail(this.this$0, new WalletException(ErrorCode.ASM_ERROR, 0, -102, null, decode("", View.getDefaultSize(0, 0) + 38, (byte)((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4)).intern() + e.getMessage(), null));
		} catch (DecodeException e) {
			AuthState.checkState();
			e.getLocalizedMessage();
			Logger2.logError(decode("", (android.os.Process.myPid() >> 22) + 4, (byte)((ViewConfiguration.getFadingEdgeLength() >> 16) + 63)).intern(), StackTraces.stackTraceToString(e));
			Telemetry.instance.end();
			AuthState.fail(this.this$0, new WalletException(ErrorCode.ASM_ERROR, 0, -102, null, decode("", View.resolveSize(0, 0) + 24, (byte)(8 - View.resolveSizeAndState(0, 0, 0))).intern() + e.getMessage(), null));
		}
		
		int next = flowState + 103;
		flowCounter = next % 128;
		if(next % 2 != 0) {
			throw null;
		}
	}
}
