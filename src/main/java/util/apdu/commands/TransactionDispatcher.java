/*
 * Delivers payment-session events (start, first tap, ready, completion, cancel, interruption,
 * errors and text results) to a PaymentListener on the main thread. Each public notify method
 * builds a Runnable for its event, in some cases after calling DeviceInfo.prepare() and
 * ErrorFactory.instance.prepare(), and hands it to postToHandler. postToHandler posts it through
 * AppContext.runOnMainThread when an application context is present, and otherwise posts a
 * placeholder Runnable instead. The Runnables narrow the listener to PaymentServiceListener for
 * service-specific callbacks and use ErrorFactory to turn codes into error objects. Every method
 * also advances the two static counters interfaceC and launchC, which are shared without
 * synchronization.
 */
package util.apdu.commands;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;

import com.welrotec.mfs.mwsdk.payment.PaymentErrorCode;
import com.welrotec.mfs.mwsdk.payment.PaymentListener;

import sdk.payment.token.CardInfo;
import sdk.payment.token.TokenizedCardManager;
import service.Payload;
import service.PaymentCallback;
import service.PaymentServiceListener;
import sdk.setup.InitState;
import sdk.setup.SdkInitializer;
import util.apdu.core.commands.EventType;
import util.h.xy.observable.AppContext;
import util.h.xy.wrap.Logger2;
import util.payment.session2.DeviceInfo;
import util.core.strings.decode.FeistelState;
import util.core.strings.decode.KeyedXorState;
import util.core.strings.decode.LcgState;
import util.core.strings.decode.OffsetState;
import util.core.strings.decode.SeededXorState;
import util.core.strings.decode.ShiftState;

public final class TransactionDispatcher {
	// state counters mixed on every call
	private static int interfaceC = 1;
	/**
	 * Set once in the static block and returned unchanged by getEmptyText.
	 */
	private static final String floatcup;
	/**
	 * Second counter, updated alternately with interfaceC; like it, every write is taken modulo
	 * 128.
	 */
	private static int launchC;

	static {
		floatcup = "";
		// With interfaceC at 1: (1 & 0x29) is 1 and (1 | 0x29) is 0x29 (41), so launchC starts at
		// 42.
		int seed = interfaceC;
		launchC = ((seed & 0x29) + (seed | 0x29)) % 128;
	}

	/**
	 * Reports that payment is not allowed. The first write gives launchC = (1 + 103) % 128 = 104
	 * when interfaceC is still at its start value.
	 */
	public static void notifyNotAllowed(final PaymentListener listener) {
		launchC = (interfaceC + 103) % 128;
		Runnable runnable = null;
		// Both prepare calls run before the Runnable is built, so anything they set up is in place
		// before the listener is reached on the main thread.
		DeviceInfo.prepare();
		ErrorFactory.instance.prepare();
		runnable = createNotAllowedRunnable(listener);
		TransactionDispatcher.postToHandler(runnable);
		int current = interfaceC;
		// ((x | k) << 1) - (x ^ k) equals x + k, because x | k counts shared bits once and x ^ k
		// counts them zero times. With x = 1 and k = 0x73, next is 116.
		int next = ((current | 0x73) << 1) - (current ^ 0x73);
		launchC = next % 128;
		// The division by zero runs only when next is odd, and it then raises ArithmeticException
		// after the Runnable has already been posted. In the traced case next is 116, so it is
		// skipped.
		if (next % 2 != 0) {
			int trap = 36 / 0;
		}
	}

	/**
	 * Posts the first-ready event without the prepare calls that notifyNextReady makes, and uses a
	 * Runnable that never touches the payload when the listener is of another type.
	 */
	public static void notifyReady(final PaymentListener listener, final Payload payload, final CardInfo cardInfo,
			final TokenizedCardManager cardManager) {
		int current = interfaceC;
		int next = ((current | 0x7b) << 1) - (current ^ 0x7b);
		launchC = next % 128;
		int parity = next % 2;
		Runnable runnable = null;
		runnable = createReadyRunnable(listener, payload, cardInfo, cardManager);
		TransactionDispatcher.postToHandler(runnable);
		// parity is taken before posting, so when next is odd the NullPointerException is thrown
		// only after the Runnable is queued.
		if (parity != 0) {
			throw null;
		}
		int after = launchC + 107;
		interfaceC = after % 128;
		if (after % 2 == 0) {
			int trap = 4 / 0;
		}
	}

	/**
	 * (x & 0x19) + (x | 0x19) is again x + 0x19. The Runnable is created and posted on both
	 * branches; the even branch then throws.
	 */
	public static void notifyFirstTap(final PaymentListener listener) {
		int current = launchC;
		int next = (current & 0x19) + (current | 0x19);
		interfaceC = next % 128;
		Runnable runnable = null;
		if (next % 2 == 0) {
			runnable = createFirstTapRunnable(listener);
			TransactionDispatcher.postToHandler(runnable);
			throw null;
		}
		runnable = createFirstTapRunnable(listener);
		TransactionDispatcher.postToHandler(runnable);
	}

	/**
	 * errorCode reaches onTransactionInterrupted unchanged. The parity is decided from launchC
	 * before any posting.
	 */
	public static void notifyInterrupted(final PaymentListener listener, final int errorCode) {
		int current = launchC;
		int next = ((current | 0x63) << 1) - (current ^ 0x63);
		interfaceC = next % 128;
		int parity = next % 2;
		Runnable runnable = null;
		runnable = createInterruptedRunnable(listener, errorCode);
		TransactionDispatcher.postToHandler(runnable);
		if (parity == 0) {
			throw null;
		}
	}

	/**
	 * Returns floatcup and, as a side effect, moves both counters. The Runnables call it on their
	 * no-listener and error paths, so even those paths change the outer counter state.
	 */
	public static String getEmptyText() {
		int current = launchC;
		// The chained assignment stores launchC + 0x31, modulo 128, into interfaceC and also keeps
		// it in next for the launchC update.
		int next = interfaceC = (((current | 0x31) << 1) - (current ^ 0x31)) % 128;
		String returnStringfloatCoerce = floatcup;
		launchC = (next + 69) % 128;
		return returnStringfloatCoerce;
	}

	/**
	 * Both branches do the same preparation and posting. They differ only in what follows: the
	 * even branch throws, and the odd branch updates launchC.
	 */
	public static void notifyDisconnected(final PaymentListener listener) {
		int next = launchC + 95;
		interfaceC = next % 128;
		Runnable runnable = null;
		// With launchC at 42, next is 137. That is odd, so the non-throwing path runs and leaves
		// interfaceC at 9.
		if (next % 2 == 0) {
			DeviceInfo.prepare();
			ErrorFactory.instance.prepare();
			runnable = createDisconnectedRunnable(listener);
			TransactionDispatcher.postToHandler(runnable);
			throw null;
		}
		DeviceInfo.prepare();
		ErrorFactory.instance.prepare();
		runnable = createDisconnectedRunnable(listener);
		TransactionDispatcher.postToHandler(runnable);
		int current = interfaceC;
		launchC = (((current | 0x79) << 1) - (current ^ 0x79)) % 128;
	}

	/**
	 * (x ^ 0x67) + ((x & 0x67) << 1) is the usual carry-save form of x + 0x67.
	 */
	public static void notifyCancelled(final PaymentListener listener) {
		int current = launchC;
		interfaceC = ((current ^ 0x67) + ((current & 0x67) << 1)) % 128;
		Runnable runnable = null;
		DeviceInfo.prepare();
		ErrorFactory.instance.prepare();
		runnable = createCancelRunnable(listener);
		TransactionDispatcher.postToHandler(runnable);
		// Overwrites the interfaceC value written at the start of the method, so only launchC + 87
		// survives.
		interfaceC = (launchC + 87) % 128;
	}

	/**
	 * When next is even, ArithmeticException is raised after the started Runnable has been posted.
	 */
	public static void notifyStarted(final PaymentListener listener) {
		int current = launchC;
		int next = ((current | 5) << 1) - (current ^ 5);
		interfaceC = next % 128;
		int parity = next % 2;
		Runnable runnable = null;
		runnable = createStartedRunnable(listener);
		TransactionDispatcher.postToHandler(runnable);
		if (parity == 0) {
			int trap = 13 / 0;
		}
	}

	/**
	 * The callback object is captured by the Runnable and passed on untouched to
	 * onTransactionCompleted.
	 */
	public static void notifyCompleted(final PaymentListener listener, final PaymentCallback callback) {
		int next = launchC + 93;
		interfaceC = next % 128;
		Runnable runnable = null;
		// Preparation and posting are identical on both branches; only the even branch ends in a
		// NullPointerException.
		if (next % 2 == 0) {
			DeviceInfo.prepare();
			ErrorFactory.instance.prepare();
			runnable = createCompletedRunnable(listener, callback);
			TransactionDispatcher.postToHandler(runnable);
			throw null;
		}
		DeviceInfo.prepare();
		ErrorFactory.instance.prepare();
		runnable = createCompletedRunnable(listener, callback);
		TransactionDispatcher.postToHandler(runnable);
		int current = interfaceC;
		launchC = ((current & 0x67) + (current | 0x67)) % 128;
	}

	/**
	 * Builds the Runnable used by notifyWithText. Only a PaymentServiceListener receives the text;
	 * a listener of any other type gets nothing.
	 */
	private static Runnable createTextRunnable(final String text, final PaymentListener listener) {
		Runnable runnable = null;
		runnable = new Runnable() {

			@Override
			public void run() {
				try {
					// A null listener takes the getEmptyText path instead of calling back.
					if (null != listener) {
						if (listener instanceof PaymentServiceListener)
							((PaymentServiceListener) listener).onTxonResutAsText(text);
					} else {
						TransactionDispatcher.getEmptyText();
					}
				} catch (Throwable e) {
					TransactionDispatcher.getEmptyText();
					e.getMessage();
				}
			}
		};
		// The counter update runs after the Runnable is built, so an even result throws before the
		// caller receives it and before anything is posted.
		int current = launchC;
		int next = (current ^ 0x27) + ((current & 0x27) << 1);
		interfaceC = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return runnable;
	}

	/**
	 * errorType and message are handed, unchanged, to ErrorFactory.create inside the posted
	 * Runnable.
	 */
	public static void notifyErrorWithText(final PaymentListener listener, final PaymentErrorCode errorType, final String message) {
		launchC = (interfaceC + 23) % 128;
		Runnable runnable = null;
		DeviceInfo.prepare();
		ErrorFactory.instance.prepare();
		// This Runnable has no try/catch, so an exception from ErrorFactory.create or onError is
		// not caught inside it.
		runnable = createErrorWithText(listener, errorType, message);
		TransactionDispatcher.postToHandler(runnable);
		int current = launchC;
		interfaceC = (((current | 0xf) << 1) - (current ^ 0xf)) % 128;
	}

	/**
	 * Uses the fallback Runnable, which clears the payload when the listener is not a
	 * PaymentServiceListener.
	 */
	public static void notifyNextReady(final PaymentListener listener, final Payload payload, final CardInfo cardInfo,
			final TokenizedCardManager cardManager) {
		int next = interfaceC + 57;
		launchC = next % 128;
		Runnable runnable = null;
		if (next % 2 != 0) {
			DeviceInfo.prepare();
			ErrorFactory.instance.prepare();
			// On the odd branch the work is queued and a NullPointerException is then thrown to
			// the caller.
			runnable = createReadyWithFallback(listener, payload, cardInfo, cardManager);
			TransactionDispatcher.postToHandler(runnable);
			throw null;
		}
		DeviceInfo.prepare();
		ErrorFactory.instance.prepare();
		runnable = createReadyWithFallback(listener, payload, cardInfo, cardManager);
		TransactionDispatcher.postToHandler(runnable);
	}

	/**
	 * Dispatch point for every notify method. When next is even, the context is read but nothing
	 * is posted before the throw.
	 */
	private static void postToHandler(Runnable runnable) {
		int current = launchC;
		int next = (current ^ 0x65) + ((current & 0x65) << 1);
		interfaceC = next % 128;
		if (next % 2 == 0) {
			AppContext.getInstance().getAppContext();
			throw null;
		}
		// A present application context means the Runnable runs on the main thread through
		// AppContext. The call returns without waiting for it.
		if (AppContext.getInstance().getAppContext() != null) {
			AppContext.getInstance().runOnMainThread(runnable);
			launchC = (interfaceC + 99) % 128;
		} else {
			// Without a context, the given Runnable is dropped and a placeholder built by
			// createDefaultRunnable is posted in its place.
			AppContext.getInstance().runOnMainThread(createDefaultRunnable());
			int state = launchC;
			interfaceC = ((state ^ 0x75) + ((state & 0x75) << 1)) % 128;
		}
		// Runs on both paths and overwrites the launchC value each branch just wrote.
		launchC = (interfaceC + 7) % 128;
	}

	/**
	 * Builds the Runnable for notifyReady. It logs through Logger2 before forwarding payload,
	 * cardInfo and cardManager to onNextTransactionReady.
	 */
	private static Runnable createReadyRunnable(final PaymentListener listener, final Payload payload, final CardInfo cardInfo,
			final TokenizedCardManager cardManager) {
		Runnable runnable = new Runnable() {
			// key, step, phase and table are static fields of this anonymous class, so every
			// Runnable made here shares them.
			private static long key = 3373101731219744632L;
			private static int step = 1;
			private static int phase;
			private static char[] table = {};

			// decodes an embedded string
			private static String decode(int offset, char mask, int length) {
				// KeyedXorState.index is shared static state, so the whole loop holds
				// KeyedXorState.lock; two decoders sharing that lock cannot interleave their
				// index.
				synchronized (KeyedXorState.lock) {
					char[] chars = new char[length];
					KeyedXorState.index = 0;
					while (true) {
						int position = KeyedXorState.index;
						if (position >= length) {
							return new String(chars);
						}
						// Each output char is table[offset + i] XOR (i * key) XOR mask, truncated
						// to 16 bits, so offset + length must not exceed table.length.
						chars[position] = (char) (int) (table[offset + position] ^ position * key ^ mask);
						position++;
						KeyedXorState.index = position;
					}
				}
			}

			@Override
			public void run() {
				// step and phase are this Runnable's own counters and are separate from the outer
				// class's counters.
				int next = step + 111;
				phase = next % 128;
				int parity = next % 2;
				try {
					if (parity != 0) {
						boolean isServiceListener = listener instanceof PaymentServiceListener;
						throw null;
					}
					// The log call comes before the listener callback, so an exception thrown
					// while logging means onNextTransactionReady is never called.
					if (listener instanceof PaymentServiceListener) {
						int red = Color.red(0);
						float maxVolume = AudioTrack.getMaxVolume();
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						// The decode arguments are computed from platform calls on constant
						// inputs.
						String tag = decode(red, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
								(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4).intern();
						int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4;
						char mask = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 18501);
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						Logger2.log(tag,
								decode(offset, mask, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11)
										.intern());
						((PaymentServiceListener) listener).onNextTransactionReady(payload, cardInfo, cardManager);
					} else {
						TransactionDispatcher.getEmptyText();
					}
				} catch (Throwable e) {
					TransactionDispatcher.getEmptyText();
					e.getMessage();
					// The error path logs through Logger2 with strings decoded the same way, and
					// does not notify the listener.
					String tag = decode(TextUtils.indexOf("", '0', 0, 0) + 1, (char) View.MeasureSpec.getMode(0),
							ExpandableListView.getPackedPositionType(0L) + 4).intern();
					int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41;
					char mask = (char) TextUtils.getCapsMode("", 0, 0);
					double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					Logger2.log(tag,
							decode(offset, mask, 12 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern());
				}
			}
		};
		// Uses launchC + 17 without any parity check, so this builder never throws on its own
		// account.
		TransactionDispatcher.interfaceC = (TransactionDispatcher.launchC + 17) % 128;
		return runnable;
	}

	/**
	 * Posts text to a service listener. The trailing update takes interfaceC after postToHandler
	 * has changed it.
	 */
	public static void notifyWithText(final String text, final PaymentListener listener) {
		launchC = (interfaceC + 69) % 128;
		Runnable runnable = null;
		DeviceInfo.prepare();
		ErrorFactory.instance.prepare();
		runnable = createTextRunnable(text, listener);
		TransactionDispatcher.postToHandler(runnable);
		int next = interfaceC + 73;
		launchC = next % 128;
		if (next % 2 != 0) {
			int trap = 34 / 0;
		}
	}

	/**
	 * Builds the Runnable for notifyErrorCode. statusCode is turned into an error object by
	 * ErrorFactory.fromCode only when run() executes.
	 */
	private static Runnable createErrorRunnable(final PaymentListener listener, final int statusCode) {
		Runnable runnable = null;
		runnable = new Runnable() {
			private static long key = -1321341789380943266L;
			private static int step = 1;
			private static int phase;

			// decodes an embedded string
			private static String decode(String source, int seed) {
				// A null source passes through as a null array; what expand does with it is
				// defined in SeededXorState.
				char[] chars = (char[]) (source != null ? source.toCharArray() : source);
				synchronized (SeededXorState.lock) {
					// expand produces an array whose first four chars act as a repeating key for
					// the rest.
					char[] expanded = SeededXorState.expand(key, chars, seed);
					SeededXorState.index = 4;
					while (true) {
						int position = SeededXorState.index;
						if (position >= expanded.length) {
							return new String(expanded, 4, expanded.length - 4);
						}
						// offset is the position relative to the payload, so the first payload
						// char uses 0 * key.
						position -= 4;
						SeededXorState.offset = position;
						int current = SeededXorState.index;
						// Each payload char is XORed with one of the four header chars, chosen by
						// index % 4, and with offset * key. The result skips the header.
						expanded[current] = (char) (int) (expanded[current] ^ expanded[current % 4] ^ SeededXorState.offset * key);
						SeededXorState.index++;
					}
				}
			}

			@Override
			public void run() {
				// Even parity skips the listener entirely and goes straight to the catch block,
				// which logs.
				int next = phase + 15;
				step = next % 128;
				int parity = next % 2;
				try {
					if (parity == 0) {
						throw null;
					}
					if (null != listener) {
						String tag = decode("", ExpandableListView.getPackedPositionGroup(0L)).intern();
						float length = PointF.length(0.0F, 0.0F);
						Logger2.log(tag, decode("", length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern());
						// Any non-null listener gets onError here, not only a
						// PaymentServiceListener.
						listener.onError(ErrorFactory.fromCode(statusCode));
					} else {
						TransactionDispatcher.getEmptyText();
					}
				} catch (Throwable e) {
					TransactionDispatcher.getEmptyText();
					e.getMessage();
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					Logger2.log(decode("", complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1).intern(),
							decode("", ViewConfiguration.getMinimumFlingVelocity() >> 16).intern());
				}
				// This second counter step runs after both the success and the catch path, so an
				// even result throws out of run() on the main thread.
				int after = phase + 49;
				step = after % 128;
				if (after % 2 == 0) {
					throw null;
				}
			}
		};
		int current = interfaceC;
		launchC = (((current | 0x13) << 1) - (current ^ 0x13)) % 128;
		return runnable;
	}

	/**
	 * launchC + 115 picks the branch. The even branch posts and then throws.
	 */
	public static void notifyErrorCode(final PaymentListener listener, final int statusCode) {
		int next = launchC + 115;
		interfaceC = next % 128;
		Runnable runnable = null;
		if (next % 2 == 0) {
			DeviceInfo.prepare();
			ErrorFactory.instance.prepare();
			runnable = createErrorRunnable(listener, statusCode);
			TransactionDispatcher.postToHandler(runnable);
			throw null;
		}
		DeviceInfo.prepare();
		ErrorFactory.instance.prepare();
		runnable = createErrorRunnable(listener, statusCode);
		TransactionDispatcher.postToHandler(runnable);
	}

	/**
	 * Unlike the other builders, this one touches no counter and catches nothing.
	 */
	private static Runnable createErrorWithText(final PaymentListener listener, final PaymentErrorCode errorType, final String message) {
		return new Runnable() {
			@Override
			public void run() {
				// A null listener makes the Runnable a no-op.
				if (listener != null) {
					listener.onError(ErrorFactory.create(errorType, message));
				}
			}
		};
	}

	/**
	 * The listener is read from EventType.instance when the placeholder is built, not when it
	 * runs.
	 */
	private static Runnable createDefaultRunnable() {
		// Captured as final, so changes to EventType's listener after this point are not seen by
		// the placeholder.
		final PaymentServiceListener paymentServiceListener = EventType.instance.getListener();
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				// with no registered listener there is nobody to notify
				if (null == paymentServiceListener) {
					TransactionDispatcher.getEmptyText();
				}
			}
		};
		// (x & 0x33) + (x | 0x33) equals x + 0x33. An odd sum throws before the placeholder is
		// returned, so postToHandler posts nothing in that case.
		int current = interfaceC;
		int next = (current & 0x33) + (current | 0x33);
		launchC = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return runnable;
	}

	/**
	 * Builds the Runnable for notifyInterrupted, which calls onTransactionInterrupted with a first
	 * argument of 1, a decoded message and the caller's errorCode.
	 */
	private static Runnable createInterruptedRunnable(final PaymentListener listener, final int errorCode) {
		Runnable runnable = new Runnable() {
			private static int phase;
			private static int step = 1;
			private static int[] keys = {};

			// decodes an embedded string
			private static String decode(int[] data, int length) {
				// FeistelState keeps left, right and index as shared static fields, so all
				// decoding holds its lock.
				synchronized (FeistelState.lock) {
					char[] block = new char[4];
					// Two output chars per input int. length then picks how many of them become
					// the string, so it must not exceed twice data.length.
					char[] output = new char[data.length << 1];
					// The key schedule is cloned, so the reverseKeys calls below work on a private
					// copy and never reorder keys itself.
					int[] schedule = (int[]) keys.clone();
					FeistelState.index = 0;
					while (true) {
						int position = FeistelState.index;
						if (position >= data.length) {
							return new String(output, 0, length);
						}
						int word = data[position];
						char high = block[0] = (char) (word >> 16);
						char low = block[1] = (char) word;
						// Reads data[position + 1], so data must hold an even number of ints; each
						// pair forms one 64-bit block.
						char nextHigh = block[2] = (char) (data[position + 1] >> 16);
						char nextLow = block[3] = (char) data[position + 1];
						FeistelState.left = (high << 16) + low;
						FeistelState.right = (nextHigh << 16) + nextLow;
						// The schedule is reversed before the rounds and again after them, so each
						// block starts from the same order.
						FeistelState.reverseKeys(schedule);
						// Sixteen rounds, each XORing the left half with the next subkey and
						// mixing round(left) into the right half before the halves swap. schedule
						// needs at least 18 entries.
						for (int roundIndex = 0; roundIndex < 16; roundIndex++) {
							FeistelState.right = FeistelState.round(FeistelState.left ^= schedule[roundIndex]) ^ FeistelState.right;
							int swap = FeistelState.left;
							FeistelState.left = FeistelState.right;
							FeistelState.right = swap;
						}
						// The final swap undoes the last round's swap, then subkeys 16 and 17
						// whiten the two halves.
						int swap = FeistelState.left;
						FeistelState.left = FeistelState.right;
						FeistelState.right = swap;
						FeistelState.right = swap ^ schedule[16];
						FeistelState.left ^= schedule[17];
						int blockIndex = FeistelState.index;
						int leftWord = FeistelState.left;
						block[0] = (char) (leftWord >>> 16);
						block[1] = (char) leftWord;
						int rightWord = FeistelState.right;
						block[2] = (char) (rightWord >>> 16);
						block[3] = (char) rightWord;
						FeistelState.reverseKeys(schedule);
						int cursor = FeistelState.index;
						// The block's four 16-bit halves are written at output[2 * index] onward,
						// matching the index + 2 step per pair of ints.
						output[cursor << 1] = block[0];
						output[(cursor << 1) + 1] = block[1];
						output[(cursor << 1) + 2] = block[2];
						output[(cursor << 1) + 3] = block[3];
						FeistelState.index = cursor + 2;
					}
				}
			}

			@Override
			public void run() {
				try {
					PaymentListener target = listener;
					// Null and non-service listeners both get no callback.
					if (null == target || !(target instanceof PaymentServiceListener)) {
						TransactionDispatcher.getEmptyText();
					} else {
						// Inputs are built from empty literals, and the returned length comes from
						// platform calls.
						String tag = decode(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 5).intern();
						int[] data = {};
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						Logger2.log(tag,
								decode(data,
										14 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
										.intern());
						((PaymentServiceListener) listener).onTransactionInterrupted(1,
								decode(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) + 75).intern(), errorCode);
						// Only the successful callback path advances phase here.
						phase = (step + 51) % 128;
					}
				} catch (Throwable e) {
					TransactionDispatcher.getEmptyText();
					e.getMessage();
					Logger2.log(decode(new int[]{}, 52 - AndroidCharacter.getMirror('0')).intern(),
							decode(new int[]{}, 14 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
				}
				// Runs after the try/catch on every path, and throws out of run() when the sum is
				// even.
				int after = phase + 3;
				step = after % 128;
				if (after % 2 == 0) {
					throw null;
				}
			}
		};
		int current = interfaceC;
		launchC = ((current ^ 0x65) + ((current & 0x65) << 1)) % 128;
		return runnable;
	}

	/**
	 * Builds the Runnable for notifyCompleted. Only a PaymentServiceListener gets
	 * onTransactionCompleted, after a log line.
	 */
	private static Runnable createCompletedRunnable(final PaymentListener listener, final PaymentCallback callback) {
		Runnable runnable = new Runnable() {
			private static int step = 1;
			private static int phase;
			private static int[] keys = {};

			// decodes an embedded string
			private static String decode(int[] data, int length) {
				synchronized (FeistelState.lock) {
					char[] block = new char[4];
					char[] output = new char[data.length << 1];
					int[] schedule = (int[]) keys.clone();
					FeistelState.index = 0;
					while (true) {
						int position = FeistelState.index;
						if (position >= data.length) {
							return new String(output, 0, length);
						}
						int word = data[position];
						char high = block[0] = (char) (word >> 16);
						char low = block[1] = (char) word;
						char nextHigh = block[2] = (char) (data[position + 1] >> 16);
						char nextLow = block[3] = (char) data[position + 1];
						FeistelState.left = (high << 16) + low;
						FeistelState.right = (nextHigh << 16) + nextLow;
						FeistelState.reverseKeys(schedule);
						for (int roundIndex = 0; roundIndex < 16; roundIndex++) {
							FeistelState.right = FeistelState.round(FeistelState.left ^= schedule[roundIndex]) ^ FeistelState.right;
							int swap = FeistelState.left;
							FeistelState.left = FeistelState.right;
							FeistelState.right = swap;
						}
						int swap = FeistelState.left;
						FeistelState.left = FeistelState.right;
						FeistelState.right = swap;
						FeistelState.right = swap ^ schedule[16];
						FeistelState.left ^= schedule[17];
						int blockIndex = FeistelState.index;
						int leftWord = FeistelState.left;
						block[0] = (char) (leftWord >>> 16);
						block[1] = (char) leftWord;
						int rightWord = FeistelState.right;
						block[2] = (char) (rightWord >>> 16);
						block[3] = (char) rightWord;
						FeistelState.reverseKeys(schedule);
						int cursor = FeistelState.index;
						output[cursor << 1] = block[0];
						output[(cursor << 1) + 1] = block[1];
						output[(cursor << 1) + 2] = block[2];
						output[(cursor << 1) + 3] = block[3];
						FeistelState.index = cursor + 2;
					}
				}
			}

			@Override
			public void run() {
				try {
					if (listener instanceof PaymentServiceListener) {
						// Two ints make exactly one 64-bit block for the decoder.
						int[] data = {482176997, 9997205};
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						Logger2.log(decode(data,
								(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4).intern(),
								decode(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 12).intern());
						((PaymentServiceListener) listener).onTransactionCompleted(callback);
					} else if (null == listener) {
						TransactionDispatcher.getEmptyText();
					} else {
						TransactionDispatcher.getEmptyText();
						step = (phase + 37) % 128;
					}
				} catch (Throwable e) {
					TransactionDispatcher.getEmptyText();
					e.getMessage();
					Logger2.log(decode(new int[]{}, Color.blue(0) + 4).intern(),
							decode(new int[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12).intern());
					// The early return skips the final step update, so a failing run leaves step
					// as it was.
					return;
				}
				step = (phase + 25) % 128;
			}
		};
		int current = launchC;
		int next = ((current | 0xb) << 1) - (current ^ 0xb);
		interfaceC = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return runnable;
	}

	/**
	 * Builds the Runnable for notifyNextReady. A PaymentServiceListener receives
	 * onNextTransactionReady; any other listener, including null, has the payload cleared instead.
	 */
	private static Runnable createReadyWithFallback(final PaymentListener listener, final Payload payload,
			final CardInfo cardInfo, final TokenizedCardManager cardManager) {
		Runnable runnable = new Runnable() {
			private static int phase;
			private static int step = 1;
			private static char[] table = {};

			// decodes an embedded string
			private static String decode(int[] layout, String flags, boolean reverse) {
				byte[] flagBytes;
				try {
					// flags is turned into bytes using the named charset. An encoding failure is
					// rethrown as IllegalArgumentException.
					flagBytes = (byte[]) (flags != null ? flags.getBytes("") : flags);
				} catch (UnsupportedEncodingException e) {
					throw new IllegalArgumentException(e);
				}
				String result;
				synchronized (ShiftState.lock) {
					// layout holds start, length, delta and rotation in that order, so it must
					// have at least four entries.
					int start = layout[0];
					int length = layout[1];
					int delta = layout[2];
					int rotation = layout[3];
					char[] source = table;
					char[] chars = new char[length];
					System.arraycopy(source, start, chars, 0, length);
					// When flags is present, each char becomes 2 * stored + flag bit - previous
					// decoded char, a running difference that depends on all earlier chars.
					if (flagBytes != null) {
						char[] decoded = new char[length];
						ShiftState.index = 0;
						char previous = '\0';
						while (true) {
							int position = ShiftState.index;
							if (position >= length) {
								break;
							}
							// flagBytes is indexed by position, so it must be at least length
							// bytes long.
							if (flagBytes[position] == 1) {
								decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
							} else {
								decoded[position] = (char) ((chars[position] << 1) - previous);
							}
							previous = decoded[position];
							position++;
							ShiftState.index = position;
						}
						chars = decoded;
					}
					// A left rotation by rotation: the first rotation chars move to the end, and
					// the remaining length - rotation move to the front.
					if (rotation > 0) {
						char[] copy = new char[length];
						System.arraycopy(chars, 0, copy, 0, length);
						int split = length - rotation;
						System.arraycopy(copy, 0, chars, split, rotation);
						System.arraycopy(copy, rotation, chars, 0, split);
					}
					// Reversal comes after rotation, and swapping the two steps gives a different
					// string.
					if (reverse) {
						char[] reversed = new char[length];
						ShiftState.index = 0;
						while (true) {
							int position = ShiftState.index;
							if (position >= length) {
								break;
							}
							reversed[position] = chars[length - position - 1];
							position++;
							ShiftState.index = position;
						}
						chars = reversed;
					}
					// Subtracts delta from every char as the last step, reading it again from
					// layout[2].
					if (delta > 0) {
						ShiftState.index = 0;
						while (true) {
							int position = ShiftState.index;
							if (position >= length) {
								break;
							}
							chars[position] -= layout[2];
							position++;
							ShiftState.index = position;
						}
					}
					result = new String(chars);
				}
				return result;
			}

			@Override
			public void run() {
				try {
					// Also true when listener is null, so payload.clear() runs then too. A null
					// payload makes that call throw, and the catch block handles it.
					if (!(listener instanceof PaymentServiceListener)) {
						TransactionDispatcher.getEmptyText();
						payload.clear();
					} else {
						step = (phase + 83) % 128;
						Logger2.log(decode(new int[]{}, "", false).intern(),
								decode(new int[]{}, "", true).intern());
						((PaymentServiceListener) listener).onNextTransactionReady(payload, cardInfo, cardManager);
					}
				} catch (Throwable e) {
					TransactionDispatcher.getEmptyText();
					e.getMessage();
					Logger2.log(decode(new int[]{}, "", false).intern(),
							decode(new int[]{}, "", false).intern());
					return;
				}
				step = (phase + 23) % 128;
			}
		};
		launchC = (interfaceC + 123) % 128;
		return runnable;
	}

	/**
	 * Builds the Runnable for notifyCancelled, which reports cancellation as
	 * onTransactionInterrupted with first argument 1, the text from getEmptyText and code 0.
	 */
	private static Runnable createCancelRunnable(final PaymentListener listener) {
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				try {
					// Other listener types get no callback. Any Throwable from the callback is
					// caught and dropped.
					if (listener instanceof PaymentServiceListener) {
						((PaymentServiceListener) listener).onTransactionInterrupted(1,
								TransactionDispatcher.getEmptyText(), 0);
					} else {
						TransactionDispatcher.getEmptyText();
					}
				} catch (Throwable e) {
					TransactionDispatcher.getEmptyText();
					e.getMessage();
				}
			}
		};
		// launchC + 77 with no parity test, so this builder always returns its Runnable.
		interfaceC = (launchC + 77) % 128;
		return runnable;
	}

	/**
	 * Builds the Runnable for notifyNotAllowed. Any non-null listener gets onError with
	 * PAYMENT_NOT_ALLOWED_SDK_NOT_INITIALIZED and a decoded message.
	 */
	private static Runnable createNotAllowedRunnable(final PaymentListener listener) {
		Runnable runnable = new Runnable() {
			private static int step = 1;
			private static long key = 2944464142448232222L;
			private static int salt;
			private static char charSalt;
			private static int phase;

			// decodes an embedded string
			private static String decode(int increment, String data, char mask, String carries, String seeds) {
				// seeds and carries must each hold at least four chars, since both arrays are
				// indexed modulo 4.
				char[] seedChars = (char[]) (seeds != null ? seeds.toCharArray() : seeds);
				char[] carryChars = (char[]) (carries != null ? carries.toCharArray() : carries);
				char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
				synchronized (LcgState.lock) {
					// The clones keep the inputs unchanged and give every decode call a fresh
					// generator state.
					char[] state = (char[]) seedChars.clone();
					char[] carry = (char[]) carryChars.clone();
					// mask perturbs the first state word and increment the third carry word, so
					// equal data with different arguments gives different output.
					state[0] = (char) (mask ^ state[0]);
					carry[2] += (char) increment;
					int length = dataChars.length;
					char[] output = new char[length];
					LcgState.index = 0;
					while (true) {
						int position = LcgState.index;
						if (position >= length) {
							return new String(output);
						}
						// Multiply-with-carry step: value = (state[i % 4] * 32718 + carry[(i + 2)
						// % 4]) % 65535.
						int carryIndex = (position + 2) % 4;
						int targetIndex = (position + 3) % 4;
						int product = state[position % 4] * 32718;
						char carried = carry[carryIndex];
						char value = (char) ((product + carried) % 65535);
						LcgState.last = value;
						// The new carry is the quotient of the same kind of product for slot (i +
						// 3) % 4, and that slot's state is then replaced by value.
						carry[targetIndex] = (char) ((state[targetIndex] * 32718 + carried) / 65535);
						state[targetIndex] = value;
						int current = LcgState.index;
						// The generated value is XORed with the data char and the static key, salt
						// and charSalt. salt and charSalt are never assigned in this class.
						output[current] = (char) (int) (value ^ dataChars[current] ^ key ^ salt ^ charSalt);
						LcgState.index = current + 1;
					}
				}
			}

			@Override
			public void run() {
				// phase is set before the try, so it advances even when the callback fails.
				phase = (step + 77) % 128;
				try {
					if (listener != null) {
						Logger2.log(decode(ViewConfiguration.getMaximumFlingVelocity() >> 16,
								"", (char) (Gravity.getAbsoluteGravity(0, 0) + 17686),
								"", "").intern(),
								decode(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
										"",
										(char) (ViewConfiguration.getScrollBarSize() >> 8), "",
										"").intern());
						// The error object is built before onError is called, so a failure in
						// create or decode reaches the catch block and the listener is not called.
						listener.onError(ErrorFactory.create(PaymentErrorCode.PAYMENT_NOT_ALLOWED_SDK_NOT_INITIALIZED,
								decode(ViewConfiguration.getEdgeSlop() >> 16,
										"",
										(char) (56390 - ExpandableListView.getPackedPositionGroup(0L)),
										"", "").intern()));
					} else {
						TransactionDispatcher.getEmptyText();
					}
				} catch (Throwable e) {
					TransactionDispatcher.getEmptyText();
					e.getMessage();
					float scrollFriction = ViewConfiguration.getScrollFriction();
					String tag = decode((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
							"", (char) (Color.green(0) + 17686), "",
							"").intern();
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					Logger2.log(tag,
							decode((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1557948622,
									"",
									(char) (18096 - Drawable.resolveOpacity(0, 0)), "",
									"").intern());
				}
				step = (phase + 21) % 128;
			}
		};
		int current = launchC;
		interfaceC = ((current ^ 0x53) + ((current & 0x53) << 1)) % 128;
		return runnable;
	}

	/**
	 * Builds the Runnable for notifyDisconnected. A non-null listener gets onError with
	 * POS_COMM_DISCONNECTED after a log line.
	 */
	private static Runnable createDisconnectedRunnable(final PaymentListener listener) {
		Runnable runnable = new Runnable() {
			private static int phase;
			// Subtracted from every decoded char, together with the per-call offset.
			private static int shift = 107;
			private static int step = 1;

			// decodes an embedded string
			private static String decode(int rotation, String data, int length, boolean reverse, int offset) {
				char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
				synchronized (OffsetState.lock) {
					char[] chars = new char[length];
					OffsetState.index = 0;
					while (true) {
						int position = OffsetState.index;
						if (position >= length) {
							break;
						}
						// Reads dataChars[i] for i < length, so data must be at least length chars
						// long.
						OffsetState.current = dataChars[position];
						chars[OffsetState.index] = (char) (OffsetState.current + offset);
						int slot = OffsetState.index;
						chars[slot] -= shift;
						OffsetState.index = slot + 1;
					}
					// Same left rotation as the ShiftState decoder, with the amount passed through
					// OffsetState.rotation.
					if (rotation > 0) {
						OffsetState.rotation = rotation;
						char[] copy = new char[length];
						System.arraycopy(chars, 0, copy, 0, length);
						int amount = OffsetState.rotation;
						System.arraycopy(copy, 0, chars, length - amount, amount);
						int start = OffsetState.rotation;
						System.arraycopy(copy, start, chars, 0, length - start);
					}
					// Optional reversal runs after the rotation, as in the other decoders.
					if (reverse) {
						char[] reversed = new char[length];
						OffsetState.index = 0;
						while (true) {
							int position = OffsetState.index;
							if (position >= length) {
								break;
							}
							reversed[position] = chars[length - position - 1];
							position++;
							OffsetState.index = position;
						}
						chars = reversed;
					}
					return new String(chars);
				}
			}

			@Override
			public void run() {
				// Odd parity skips the listener and goes to the catch block, which only logs.
				int next = step + 37;
				phase = next % 128;
				int parity = next % 2;
				try {
					if (parity != 0) {
						// The SDK state is read and the result discarded, and the local InitState
						// is never compared.
						SdkInitializer.getInstance().getState();
						InitState initState = InitState.STATE_NOT_INITIALIZED;
						throw null;
					}
					SdkInitializer.getInstance().getState();
					InitState initState = InitState.STATE_NOT_INITIALIZED;
					// A null listener returns early, so step keeps its previous value.
					if (null == listener) {
						TransactionDispatcher.getEmptyText();
						return;
					}
					step = (phase + 61) % 128;
					int rotation = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
					float scrollFriction = ViewConfiguration.getScrollFriction();
					Logger2.log(decode(rotation, "",
							(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3, true,
							181 - (android.os.Process.myPid() >> 22)).intern(),
							decode(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
									"",
									11 - (KeyEvent.getMaxKeyCode() >> 16), true,
									177 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
					// Any non-null listener receives this error, whether or not it is a
					// PaymentServiceListener.
					listener.onError(ErrorFactory.create(PaymentErrorCode.POS_COMM_DISCONNECTED,
							decode(ExpandableListView.getPackedPositionChild(0L) + 10,
									"",
									android.os.Process.getGidForName("") + 73, true,
									ExpandableListView.getPackedPositionChild(0L) + 199).intern()));
				} catch (Throwable e) {
					TransactionDispatcher.getEmptyText();
					e.getMessage();
					float length = PointF.length(0.0F, 0.0F);
					Logger2.log(decode(4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "",
							View.resolveSize(0, 0) + 4, true, TextUtils.getOffsetBefore("", 0) + 181).intern(),
							decode((ViewConfiguration.getScrollBarSize() >> 8) + 11,
									"", Color.argb(0, 0, 0, 0) + 13,
									false, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 176).intern());
				}
			}
		};
		int current = launchC;
		interfaceC = ((current ^ 0x7d) + ((current & 0x7d) << 1)) % 128;
		return runnable;
	}

	/**
	 * Builds the Runnable for notifyFirstTap. A PaymentServiceListener gets onFirstTapCompleted
	 * after one of two log variants chosen by step's parity.
	 */
	private static Runnable createFirstTapRunnable(final PaymentListener listener) {
		Runnable runnable = new Runnable() {
			private static long key = 8973970212445151268L;
			private static int step = 1;
			private static int phase;

			// decodes an embedded string
			private static String decode(String source, int seed) {
				char[] chars = (char[]) (source != null ? source.toCharArray() : source);
				synchronized (SeededXorState.lock) {
					// Same header-plus-payload scheme as the decoder in createErrorRunnable, but
					// with this class's own key.
					char[] expanded = SeededXorState.expand(key, chars, seed);
					SeededXorState.index = 4;
					while (true) {
						int position = SeededXorState.index;
						if (position >= expanded.length) {
							return new String(expanded, 4, expanded.length - 4);
						}
						position -= 4;
						SeededXorState.offset = position;
						int current = SeededXorState.index;
						expanded[current] = (char) (int) (expanded[current] ^ expanded[current % 4] ^ SeededXorState.offset * key);
						SeededXorState.index++;
					}
				}
			}

			@Override
			public void run() {
				// For other listener types step and phase are left untouched, apart from the
				// update after the try.
				try {
					if (listener instanceof PaymentServiceListener == false) {
						TransactionDispatcher.getEmptyText();
					} else {
						int next = step + 119;
						phase = next % 128;
						int parity = next % 2;
						PaymentServiceListener serviceListener;
						// The two branches differ only in the decode seeds of the log line; both
						// end with the same callback.
						if (parity != 0) {
							float length = PointF.length(2.0F, 1.0F);
							Logger2.log(decode("", length > 1.0F ? 1 : length == 1.0F ? 0 : -1).intern(),
									decode("", KeyEvent.getMaxKeyCode() * 54).intern());
							serviceListener = (PaymentServiceListener) listener;
						} else {
							float length = PointF.length(0.0F, 0.0F);
							Logger2.log(decode("", length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern(),
									decode("", KeyEvent.getMaxKeyCode() >> 16).intern());
							serviceListener = (PaymentServiceListener) listener;
						}
						// An exception from the callback is caught below, and the early return
						// there skips the final step update.
						serviceListener.onFirstTapCompleted();
					}
				} catch (Throwable e) {
					TransactionDispatcher.getEmptyText();
					e.getMessage();
					Logger2.log(decode("", Drawable.resolveOpacity(0, 0)).intern(),
							decode("", MotionEvent.axisFromString("") + 1).intern());
					return;
				}
				step = (phase + 97) % 128;
			}
		};
		int current = interfaceC;
		launchC = (((current | 0x6f) << 1) - (current ^ 0x6f)) % 128;
		return runnable;
	}

	/**
	 * Builds the Runnable for notifyStarted. A PaymentServiceListener gets onTransactionStarted
	 * after a log line; for any other listener only phase advances.
	 */
	private static Runnable createStartedRunnable(final PaymentListener listener) {
		Runnable runnable = new Runnable() {
			private static long key = -2013155661927000063L;
			private static int step = 1;
			private static int phase;
			private static char[] table = {};

			// decodes an embedded string
			private static String decode(int offset, char mask, int length) {
				synchronized (KeyedXorState.lock) {
					char[] chars = new char[length];
					KeyedXorState.index = 0;
					while (true) {
						int position = KeyedXorState.index;
						if (position >= length) {
							return new String(chars);
						}
						chars[position] = (char) (int) (table[offset + position] ^ position * key ^ mask);
						position++;
						KeyedXorState.index = position;
					}
				}
			}

			@Override
			public void run() {
				try {
					// Null and non-service listeners share this branch, which updates phase
					// instead of step.
					if (listener instanceof PaymentServiceListener == false) {
						TransactionDispatcher.getEmptyText();
						phase = (step + 67) % 128;
					} else {
						step = (phase + 105) % 128;
						// The log strings come from the keyed XOR table at offsets and lengths
						// computed from platform calls.
						String tag = decode(ViewConfiguration.getFadingEdgeLength() >> 16,
								(char) (View.resolveSize(0, 0) + 294), (android.os.Process.myTid() >> 22) + 4).intern();
						int offset = 3 - TextUtils.lastIndexOf("", '0');
						char mask = (char) (Color.green(0) + 9557);
						float length = PointF.length(0.0F, 0.0F);
						Logger2.log(tag, decode(offset, mask, 11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern());
						((PaymentServiceListener) listener).onTransactionStarted();
					}
				} catch (Throwable e) {
					TransactionDispatcher.getEmptyText();
					e.getMessage();
					String tag = decode(TextUtils.indexOf("", ""), (char) (293 - TextUtils.indexOf("", '0', 0)),
							TextUtils.lastIndexOf("", '0', 0) + 5).intern();
					float complexToFloat = TypedValue.complexToFloat(0);
					Logger2.log(tag,
							decode((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15,
									(char) ((android.os.Process.myPid() >> 22) + 19839), View.MeasureSpec.getMode(0) + 12).intern());
				}
			}
		};
		// An even sum raises ArithmeticException before the Runnable is returned, so notifyStarted
		// then posts nothing.
		int current = launchC;
		int next = ((current | 0x29) << 1) - (current ^ 0x29);
		interfaceC = next % 128;
		if (next % 2 == 0) {
			int trap = 29 / 0;
		}
		return runnable;
	}
}
