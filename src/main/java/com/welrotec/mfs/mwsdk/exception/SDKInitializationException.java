/*
 * SDK initialisation failure that carries an ErrorCode, a message, a cause and a map of extras in
 * public fields, and logs all of them when built. The three-, two- and four-argument constructors
 * all end in the four-argument one. Each getter logs a decoded debug line, steps the static
 * stateIndex and stateSeed counters modulo 128, and then returns its field. decryptString matches
 * WalletPinException's block decoder but uses this class's own keys, and it shares the same
 * BlockDecodeState lock.
 */
package com.welrotec.mfs.mwsdk.exception;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import sdk.setup.ErrorCode;

import java.util.HashMap;

import util.sdk.codec.state.BlockDecodeState;
import util.h.xy.wrap.Logger2;
import util.text.StackTraces;

public class SDKInitializationException extends java.lang.Exception {
    /**
     * The implicit Exception() call leaves Throwable's own message and cause unset. Those values
     * live only in this class's fields, which getErrorMessage and getThrowable read.
     */
    public SDKInitializationException(final ErrorCode errorCode, final java.lang.String message, final java.lang.Throwable cause, final java.util.HashMap extras) {
        new HashMap<>();
        // Field initialisers run before this body, so the default INTERNAL_COMPONENT_ERROR and ""
        // are always overwritten by the arguments, even when those arguments are null.
        this.errorCode = errorCode;
        this.message = message;
        this.cause = cause;
        this.extras = extras;
        final float maxVolume = AudioTrack.getMaxVolume();
        // Logs the message, the error code and the cause's stack trace joined by decoded
        // separators.
        Logger2.error(decryptString("", 5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), message + decryptString("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1).intern() + errorCode + decryptString("", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern() + StackTraces.stackTraceToString(cause));
    }
    
    /**
     * Delegates with a new empty HashMap, so extras is never null through this constructor.
     */
    public SDKInitializationException(final ErrorCode errorCode, final java.lang.String s, final java.lang.Throwable t) {
        this(errorCode, s, t, new HashMap());
    }
    
    /**
     * Leaves the cause null and the extras empty.
     */
    public SDKInitializationException(final ErrorCode errorCode, final java.lang.String s) {
        this(errorCode, s, null, new HashMap());
    }
    
    public ErrorCode errorCode = ErrorCode.INTERNAL_COMPONENT_ERROR;
    
    public java.lang.String message = "";
    
    public java.lang.Throwable cause;
    
    public java.util.HashMap extras;
    
    /**
     * Step counters that are updated on every accessor call. Only getErrorCode and getExtras read
     * their parity, and that parity picks only the log arguments, never the value returned.
     */
    public static int stateIndex;
    public static int stateSeed = 1;
    
    public static char cipherKey1;
    
    public static char cipherKey2;
    
    public static char cipherKey3;
    
    public static char cipherKey4;
    
    static {
        // These keys differ from WalletPinException's, so a string encoded for one class will not
        // decode correctly with the other class's decryptString.
        SDKInitializationException.cipherKey1 = '\u36e4';
        SDKInitializationException.cipherKey2 = '\ue0db';
        SDKInitializationException.cipherKey3 = '\u2a38';
        SDKInitializationException.cipherKey4 = '\u03d3';
    }
    public java.lang.String getErrorMessage() {
        // Starting from stateSeed 1: stateIndex = 72, then stateSeed = (72 + 99) % 128 = 43.
        SDKInitializationException.stateIndex = (SDKInitializationException.stateSeed + 71) % 128;
        Logger2.debug(decryptString("", 3 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), decryptString("", 8 - MotionEvent.axisFromString("")).intern());
        final String message = this.message;
        SDKInitializationException.stateSeed = (SDKInitializationException.stateIndex + 99) % 128;
        return message;
    }
    
    public java.lang.Throwable getThrowable() {
        // Starting from stateSeed 1: stateIndex = 58, then stateSeed = (58 + 67) % 128 = 125.
        SDKInitializationException.stateIndex = (SDKInitializationException.stateSeed + 57) % 128;
        Logger2.debug(decryptString("", (android.os.Process.myPid() >> 22) + 4).intern(), decryptString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 9).intern());
        final Throwable throwable = this.cause;
        SDKInitializationException.stateSeed = (SDKInitializationException.stateIndex + 67) % 128;
        return throwable;
    }
    
    public ErrorCode getErrorCode() {
        final int state = stateSeed + 5;
        stateIndex = state % 128;
        String tag;
        int length;
        // With stateSeed 1 the state is 6, which is even, so the second branch runs; after
        // getErrorMessage has moved the seed to 43 the state is 48, which is also even.
        if (state % 2 != 0) {
            tag = decryptString("", 2 >> TextUtils.indexOf("", "")).intern();
            length = 52 % ImageFormat.getBitsPerPixel(0);
        }
        else {
            tag = decryptString("", TextUtils.indexOf("", "") + 4).intern();
            length = ImageFormat.getBitsPerPixel(0) + 10;
        }
        Logger2.debug(tag, decryptString("", length).intern());
        final ErrorCode errorCode = this.errorCode;
        // stateIndex is set here but stateSeed is not, so repeated calls to this getter alone see
        // the same parity every time.
        stateIndex = (stateSeed + 101) % 128;
        return errorCode;
    }
    
    public java.util.HashMap getExtras() {
        final int state = SDKInitializationException.stateSeed + 87;
        SDKInitializationException.stateIndex = state % 128;
        String tag;
        int length;
        // With stateSeed 1 the state is 88, which is even, so the else branch picks the log
        // arguments.
        if (state % 2 != 0) {
            tag = decryptString("", 3 / View.MeasureSpec.makeMeasureSpec(1, 0)).intern();
            length = 94 / TextUtils.indexOf("", "");
        }
        else {
            tag = decryptString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 4).intern();
            length = TextUtils.indexOf("", "") + 9;
        }
        Logger2.debug(tag, decryptString("", length).intern());
        return this.extras;
    }
    
    // Decodes an embedded string constant (16 rounds of a TEA-like block decode over char pairs).
    public static java.lang.String decryptString(final java.lang.String initialString, final int fixedLength) {
        final char[] inputChars = (initialString != null) ? initialString.toCharArray() : (char[])(Object)initialString;
        // Shares BlockDecodeState with WalletPinException's decoder, so the lock keeps the two
        // from overwriting each other's index.
        synchronized (BlockDecodeState.lock) {
            final char[] resultChars = new char[inputChars.length];
            BlockDecodeState.index = 0;
            final char[] buffer = new char[2];
            while (BlockDecodeState.index < inputChars.length) {
                buffer[0] = inputChars[BlockDecodeState.index];
                buffer[1] = inputChars[BlockDecodeState.index + 1];
                int sum = 58224;
                final int delta = 40503;
                for (int i = 0; i < 16; ++i) {
                    buffer[1] -= (char)((buffer[0] + sum ^ (buffer[0] << 4) + cipherKey3 ^ (buffer[0] >>> 5) + SDKInitializationException.cipherKey4));
                    buffer[0] -= (char)((buffer[1] + sum ^ (buffer[1] << 4) + cipherKey1) ^ (buffer[1] >>> 5) + cipherKey2);
                    sum -= delta;
                }
                resultChars[BlockDecodeState.index] = buffer[0];
                resultChars[BlockDecodeState.index + 1] = buffer[1];
                BlockDecodeState.index += 2;
            }
            return new String(resultChars, 0, fixedLength);
        }
    }
}
