/*
 * Handles intents queued through JobIntentService: a sender extra must be present, and a status
 * extra, compared case-insensitively with run-time decoded values, selects between re-running app
 * initialization and passing a payload extra to the session registry's secure session for channel
 * closing. Extra keys and log texts come from decodeString, whose arguments are built from
 * platform calls on fixed inputs and clock signs. The static counterA and counterB are rewritten
 * modulo 128 on most entry points, and some branches test their parity. onStartCommand fills
 * AppContext when it is empty, which forwardPayload later reads to find the session.
 */
package com.welrotec.mfs.mwsdk.dcm.broadcast;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.app.JobIntentService;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import util.h.xy.observable.AppContext;
import util.setup.AppInitializer;
import util.h.xy.wrap.Logger2;
import util.sdk.core.registry.SessionRegistry;
import util.lock.SecureSession;
import util.sdk.text.decoding.DecodeState;

public class DCMBroadcastService extends JobIntentService {

	public static final String TAG = DCMBroadcastService.class.getSimpleName();

	public final int retryLimit = 60;
	public boolean pending = false;

	public DCMBroadcastService() {
	}

	/**
	 * Shared by all instances and kept in 0..127, since every update takes a non-negative sum
	 * modulo 128.
	 */
	public static int counterA = 0;
	public static int counterB = 1;

	/**
	 * Subtracted from every decoded char; set once by initDecodeKey during class initialization.
	 */
	public static int decodeKey;

	static {
		// counterA is still 0 here, so step is 85, counterB becomes 85, and the odd step skips the
		// throw.
		initDecodeKey();
		int step = counterA + 85;
		counterB = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
	}

	public static void initDecodeKey() {
		decodeKey = 103;
	}

	// Shifts each char by offset minus decodeKey, then optionally rotates and reverses the result
	public static String decodeString(boolean reverseA, int offset, int rotateShift, int length, String encoded) {
		// The loop reads source[0..length-1], so encoded must hold at least length chars, and a
		// null encoded is only usable with length 0.
		char[] source = encoded != null ? encoded.toCharArray() : null;
		// index, current and shift live in static DecodeState fields, so the whole decode holds
		// DecodeState.lock to stop concurrent callers from overwriting each other's cursor.
		synchronized (DecodeState.lock) {
			char[] decoded = new char[length];
			DecodeState.index = 0;
			while (true) {
				int idx = DecodeState.index;
				if (idx >= length) {
					break;
				}
				DecodeState.current = source[idx];
				// Each char becomes source + offset - decodeKey with char wrap-around modulo
				// 65536; offset 181 with decodeKey 103 adds 78 to every char.
				decoded[DecodeState.index] = (char) (DecodeState.current + offset);
				int pos = DecodeState.index;
				decoded[pos] -= decodeKey;
				DecodeState.index = pos + 1;
			}
			// Rotates left by rotateShift: copy[shift..] moves to the front and copy[0..shift) to
			// the tail, so abcd with shift 1 becomes bcda; a shift above length makes arraycopy
			// throw IndexOutOfBoundsException.
			if (rotateShift > 0) {
				DecodeState.shift = rotateShift;
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				int shift = DecodeState.shift;
				System.arraycopy(copy, 0, decoded, length - shift, shift);
				int shiftAgain = DecodeState.shift;
				System.arraycopy(copy, shiftAgain, decoded, 0, length - shiftAgain);
			}
			// Reversal runs after rotation, so abcd with shift 1 and reversal enabled gives adcb.
			if (reverseA) {
				char[] reversed = new char[length];
				DecodeState.index = 0;
				while (true) {
					int idx = DecodeState.index;
					if (idx >= length) {
						break;
					}
					reversed[idx] = decoded[length - idx - 1];
					idx++;
					DecodeState.index = idx;
				}
				decoded = reversed;
			}
			return new String(decoded);
		}
	}

	/**
	 * Runs on JobIntentService's worker thread once per queued intent and does nothing when the
	 * sender extra is absent.
	 */
	@Override
    public void onHandleWork(Intent intent) {
		counterB = (counterA + 5) % 128;
		// MeasureSpec.getSize(0) is 0, so this length is 4; shifts of small platform values right
		// by 16 add 0 to the other arguments.
		String tag = decodeString(true, (ViewConfiguration.getFadingEdgeLength() >> 16) + 181, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1, View.MeasureSpec.getSize(0) + 4, "").intern();
		long nowMs = SystemClock.currentThreadTimeMillis();
		// arg0 is the sign of the thread clock reading, so arg4 is 171, 172 or 173.
		int arg0 = nowMs < -1L ? -1 : nowMs == -1L ? 0 : 1;
		long arg1 = arg0 + 172;
		// myTid() >> 22 is 0 for thread ids below 4194304, which gives a rotation of 2.
		int arg2 = 2 - (android.os.Process.myTid() >> 22);
		long uptime = SystemClock.uptimeMillis();
		int arg3 = 10 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
		int arg4 = (int) arg1;
		String log = decodeString(true, arg4, arg2, arg3, "").intern();
		Logger2.log(tag, log);
		// The sender value only gates the work below; nothing else reads it.
		String sender = intent.getStringExtra(decodeString(true, 201 - Gravity.getAbsoluteGravity(0, 0), KeyEvent.keyCodeFromString("") + 6, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 36, "").intern());
		if (sender != null) {
			counterB = (counterA + 19) % 128;
			long b = SystemClock.elapsedRealtimeNanos();
			int a;
			if (b < 0L) {
				a = -1;
			} else if (b == 0L) {
				a = 0;
			} else {
				a = 1;
			}
			String arg33 = intent.getStringExtra(decodeString(true, 202 - a, (ViewConfiguration.getFadingEdgeLength() >> 16) + 6, Color.blue(0) + 36, "").intern());
			int arg55 = 199 - KeyEvent.getDeadChar(0, 0);
			int arg66 = Color.alpha(0) + 24;
			int arg77 = 34 - TextUtils.indexOf("", "", 0, 0);
			String arg88 = decodeString(true, arg55, arg66, arg77, "").intern();
			// The status extra must be present whenever the sender is, because equalsIgnoreCase is
			// called on it directly.
			boolean completeReceived = arg33.equalsIgnoreCase(arg88);
			if (completeReceived) {
				// Both success and InternalComponentException return here, so a match on this
				// first status value never reaches the second check.
				try {
					// app context may not be set yet
					if (AppContext.getInstance().getAppContext() == null) {
						AppContext.getInstance().setAppContext(getApplicationContext());
					}
					boolean androidTest = true;
					AppInitializer.initialize(androidTest);
				} catch (InternalComponentException e) {
					return;
				}
				counterA = (counterB + 35) % 128;
				return;
			}
		}
		// Reached only when the first comparison fails; the status extra is read again under a key
		// decoded from near-identical arguments.
		if (sender != null) {
			counterA = (counterB + 49) % 128;
			long c = SystemClock.uptimeMillis();
			int arg2d = c < 0L ? -1 : c == 0L ? 0 : 1;
			int arg3e = (KeyEvent.getMaxKeyCode() >> 16) + 6;

			int arg5f = 36 - ExpandableListView.getPackedPositionGroup(0L);
			int arg6g = 202 - arg2d;
			String arg666 = intent.getStringExtra(decodeString(true, arg6g, arg3e, arg5f, "").intern());
			float arg777 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			int arg888 = (arg777 > 0.0F ? 1 : arg777 == 0.0F ? 0 : -1) + 200;
			int arg999 = 20 + (ViewConfiguration.getTapTimeout() >> 16);
			int arg000 = 35 - (android.os.Process.myTid() >> 22);
			String arg111 = decodeString(false, arg888, arg999, arg000, "").intern();
			boolean transactionTerminated = arg666.equalsIgnoreCase(arg111);
			if (transactionTerminated) {
                counterA = (counterB + 85) % 128;
				// counterA's parity chooses the key used to fetch the payload; with counterB at 85
				// from class init, counterA becomes 42 and the even branch runs. Both branches
				// skip a null or empty payload.
				if (counterA % 2 != 0) {
                    long intPacketTime = SystemClock.elapsedRealtime();
                    // The clock sign times 21617 gives -21617, 0 or 21617.
                    int intPacketTimeL = (intPacketTime < 1L ? -1 : intPacketTime == 1L ? 0 : 1) * 21617;
                    // Java masks an int shift distance to five bits, so << 75 shifts by 11.
                    int intPacketTimeC = 40 - (ViewConfiguration.getScrollBarFadeDuration() << 75);
                    float intPacketTimeRR = PointF.length(0.0F, 0.0F);
                    // PointF.length(0, 0) is 0, so the comparison yields -1, and 51 >>> -1 shifts
                    // by 31, giving 0.
                    int intPacketTimeRS = 51 >>> (intPacketTimeRR > 1.0F ? 1 : intPacketTimeRR == 1.0F ? 0 : -1);
                    String intPacketPayload = intent.getStringExtra(decodeString(false, intPacketTimeL, intPacketTimeC, intPacketTimeRS, "").intern());
                    if (intPacketPayload == null) {
                        return;
                    } else{
                        if (! intPacketPayload.isEmpty()) {
                            forwardPayload(intPacketPayload);
                        }
                    }
                } else {
                    long packetTimestamp = SystemClock.elapsedRealtime();
                    int packetTimestampL = (packetTimestamp < 0L ? -1 : packetTimestamp == 0L ? 0 : 1) + 197;
                    int packetTimestampC = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7;
                    float packetTimestampRR = PointF.length(0.0F, 0.0F);
                    // The length is 34 minus the sign of 0, which is 34.
                    int packetTimestampRS = 34 - (packetTimestampRR > 0.0F ? 1 : packetTimestampRR == 0.0F ? 0 : -1);
                    String packetPayload = intent.getStringExtra(decodeString(true, packetTimestampL, packetTimestampC, packetTimestampRS, "").intern());
                    if (packetPayload == null) {
                        return;
                    } else {
                        if (!packetPayload.isEmpty()) {
                            forwardPayload(packetPayload);
                        }
                    }
                }
			}
		}
	}

	/**
	 * Logs, then calls closeChannel on the session SessionRegistry returns for the stored app
	 * context, so it relies on AppContext already holding a context. An InternalComponentException
	 * from closeChannel is swallowed, leaving callers no sign that it failed.
	 */
	public final void forwardPayload(String receivedPayload) {
		counterA = (counterB + 41) % 128;
		long scriptTimestamp = SystemClock.elapsedRealtime();
		int scriptTimestampL = (scriptTimestamp < 0L ? -1 : scriptTimestamp == 0L ? 0 : 1) + 180;
		// getWindowTouchSlop() >> 8 is 0 for slops under 256, which gives a rotation of 1.
		int scriptTimestampC = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
		int scriptTimestampRS = 4 - ExpandableListView.getPackedPositionType(0L);
		String scriptId = decodeString(true, scriptTimestampL, scriptTimestampC, scriptTimestampRS, "").intern();
		int logA = TextUtils.indexOf("", "") + 173;
		int logB = View.MeasureSpec.getSize(0) + 4;
		// getMirror returns '0' (48) unchanged, since digits have no mirror form, so the length is
		// 7.
		int logC = AndroidCharacter.getMirror('0') - 41;
		String logMsg2 = decodeString(false, logA, logB, logC, "").intern();
		Logger2.log(scriptId, logMsg2);
		Context context = AppContext.getInstance().getAppContext();
		SecureSession currentSession = SessionRegistry.getSession(context);
		try {
			currentSession.closeChannel(receivedPayload);
		} catch (InternalComponentException e) {
			// ignored
		}
		int localEpochMs = counterB + 97;
		counterA = localEpochMs % 128;
		if (localEpochMs % 2 != 0) {
			throw null;
		}
    }


	/**
	 * Logs a decoded tag and message before delegating teardown to JobIntentService; the counter
	 * update follows super.onDestroy().
	 */
	@Override
	public void onDestroy() {
		counterA = (counterB + 45) % 128;
		long platformTime = SystemClock.elapsedRealtimeNanos();
		int architectureA = 182 - (platformTime < 0L ? -1 : platformTime == 0L ? 0 : 1);
		int architectureB = 1 - Color.red(0);
		// A fade duration below 65536 shifts to 0 here, which gives a length of 4.
		int architectureC = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4;
		String tag = decodeString(true, architectureA, architectureB, architectureC, "").intern();
		int architectureK = 172 - Drawable.resolveOpacity(0, 0);
		int architectureP = 6 - KeyEvent.normalizeMetaState(0);
		int architectureQ = 8 - (KeyEvent.getMaxKeyCode() >> 16);
		String msg = decodeString(false, architectureK, architectureP, architectureQ, "").intern();
		Logger2.log(tag, msg);
        super.onDestroy();
		counterB = (counterA + 67) % 128;
    }

	/**
	 * Delegates to JobIntentService first, discards its result, then stores the application
	 * context when AppContext holds none, so later forwardPayload calls can resolve a session.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		counterA = (counterB + 51) % 128;
		super.onStartCommand(intent, flags, startId);
		if (AppContext.getInstance().getAppContext() == null) {
			int threadIdNanoTs = counterB + 97;
			counterA = threadIdNanoTs % 128;
			if (threadIdNanoTs % 2 != 0) {
				AppContext.getInstance().setAppContext(getApplicationContext());
				throw null;
			}
			AppContext.getInstance().setAppContext(getApplicationContext());
		}
		// if this service's process is killed while it is started(after onStartCommand returns), it is able to restarted
		return START_STICKY;
	}
}
