/*
 * Defines a checked exception that carries a wallet error source, an error code, a status code, a
 * message, a cause and a map of extras. The constructor logs the message and the cause's stack
 * trace. Each getter logs a trace line under tags from the class's pair decoder, which shares
 * LockStateD's lock and counter with ExistingRetrySessionException. The getters also update the
 * static counters, which are shared by every instance.
 */
package com.welrotec.mfs.mwsdk.provisioning.exception;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Map;

import util.h.xy.wrap.Logger2;
import util.text.StackTraces;
import app.util.codec.LockStateD;

import wallet.WalletErrorCode;

public class WalletSecureEnrollmentException
        extends Exception {
    public static char keyH =
            '\u73b3';
    public static char keyI =
            '\u7df8';
    public static char keyJ =
            '\ub251';
    public static char keyK =
            '\ue321';
    /**
     * These counters are static and unsynchronized, so every instance and every getter reads and
     * rewrites the same two values.
     */
    public static int counterA;
    public static int counterB = 1;
    public final WalletErrorCode source;
    public final int errorCode;
    public final int statusCode;
    public final String message;
    public final Throwable cause;
    /**
     * This is a raw Map. It holds the caller's own map when one is given, not a copy of it.
     */
    public final Map extras;


    /**
     * @param extras may be null
     */
    public WalletSecureEnrollmentException(WalletErrorCode source, int errorCode, int statusCode, String message, Map extras)

    {
        // Delegates with a null cause.
        this(source, errorCode, statusCode, message, null, extras
        );
    }


    /**
     * @param extras may be null
     */
    public WalletSecureEnrollmentException(WalletErrorCode source,
            int errorCode, int statusCode,
            String message, Throwable cause,
            Map extras
                                          )
    {
        Logger2.logTrace(decode("", View.MeasureSpec.getMode(0) + 4).intern(), decode("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Appends the stack-trace text of cause to the message. The cause is null when the
        // five-argument constructor was used.
        Logger2.logMessage(decode("", 5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), message + StackTraces.stackTraceToString(cause));
        this.source = source;
        this.errorCode = errorCode;
        this.statusCode = statusCode;
        this.message = message;
        this.cause = cause;
        // A null extras map is replaced with an empty HashMap, so the extras field and getExtras
        // are never null.
        this.extras = extras == null
                ? new HashMap()
                : extras;
    }

    /**
     * Deciphers the characters pair by pair and returns the first {@code byteValue} characters.
     */
    public static String decode(String string, int byteValue) {
        char[] ca = string != null ? string.toCharArray() : null;
        // Works like ExistingRetrySessionException.decode, but uses keyJ and keyK when updating
        // the second character and keyH and keyI when updating the first.
        synchronized (LockStateD.lockMd) {
            char[] la = new char[ca.length];
            LockStateD.counterMd = 0;
            char[] ea = new char[2];
            while (LockStateD.counterMd < ca.length) {
                int off = LockStateD.counterMd;
                ea[0] = ca[off];
                ea[1] = ca[off + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    ea[1] -= ((ea[0] + sum) ^ ((ea[0] << 4) + keyJ)) ^ ((ea[0] >>> 5) + keyK);
                    ea[0] -= ((ea[1] + sum) ^ ((ea[1] << 4) + keyH)) ^ ((ea[1] >>> 5) + keyI);
                    sum -= 40503;
                }
                la[off] = ea[0];
                la[off + 1] = ea[1];
                LockStateD.counterMd = off + 2;
            }
            return new String(la, 0, byteValue);
        }
    }

    public int getStatusCode() {
        // Each getter adds a fixed offset to one counter and stores the result modulo 128 in the
        // other.
        counterB = (counterA + 59) % 128;

        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        String tag = decode("", (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                + 4).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Logger2.logTrace(tag, decode("", (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8)
                .intern());

        int temp = statusCode;

        int check = counterA
                + 107;
        counterB = check % 128;


        if ((check %
                                                2) == 0)
        {
            throw null;
        }


        return temp;
    }

    public String getDetail() {
        int step = counterA + 63;
        counterB = step % 128;

        // The parity of step decides which branch runs, and each branch asks the decoder for tags
        // and messages of different lengths.
        if ((step % 2) == 0)
        {
            long uptimeMillis = SystemClock.uptimeMillis();
            // The sign of the uptime plus 3 sets the tag length. For example, a positive uptime
            // gives 1 + 3 = 4.
            String tag = decode("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3).intern();
            float minVolume = AudioTrack.getMinVolume();
            Logger2.logTrace(tag, decode("", 33 >>> (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1)).intern());
        } else

        {
            long uptimeMillis = SystemClock.uptimeMillis();
            String tag = decode("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3).intern();
            float minVolume = AudioTrack.getMinVolume();
            Logger2.logTrace(tag, decode("", 8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern());
        }


        return
                message;
    }

    public int getErrorCode() {
        int step = counterA + 65;
        counterB = step % 128;

        if ((step % 2) == 0)
        {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 1);
            String tag = decode("",
                    5 << (packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1)).intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Logger2.logTrace(tag, decode("", 82 - (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1))
                    .intern());
        } else
        {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            String tag = decode("", 3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Logger2.logTrace(tag, decode("", 10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))
                    .intern());
        }

        // The error code is captured here, before the counter is updated.
        int temp = errorCode;

        int check = counterA
                + 43;
        counterB = check % 128;

        if ((check % 2) == 0) {
            throw null;
        }

        return temp;
    }

    public WalletErrorCode getSource() {
        int step = counterA + 61;
        counterB = step % 128;

        if ((step % 2) == 0)
        {
            // Addition binds more tightly than >>>, so the shift count here is the key-repeat
            // timeout plus 82.
            Logger2.logTrace(decode("", 2 >>> ViewConfiguration.getKeyRepeatTimeout() + 82).intern(), decode("", TextUtils.indexOf("", 'B') + 43).intern());
        } else
        {
            Logger2.logTrace(decode("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4).intern(), decode("", 8 - TextUtils.indexOf("", '0')).intern());
        }

        return source;
    }


    public Map getExtras() {
        // Unlike the other getters, this one reads counterB and writes counterA. A call here
        // therefore changes the value the other getters start from on their next call.
        int step = counterB + 55;
        counterA = step % 128;
        if ((step % 2) != 0) {

            Logger2.logTrace(decode("", 4 >> Drawable.resolveOpacity(0, 1)).intern(), decode("", 4 >> View.MeasureSpec.getMode(1)).intern());

        } else {
            Logger2.logTrace(decode("", Drawable.resolveOpacity(0, 0) + 4).intern(), decode("", View.MeasureSpec.getMode(0) + 9).intern());
        }

        // Returns the stored map itself, so changes the caller makes to it show up in this
        // exception.
        Map temp = extras;

        int check =
                counterB + 99;
        counterA = check % 128;


        if ((check % 2) != 0) {
            throw null;
        }


        return temp;
    }
}
