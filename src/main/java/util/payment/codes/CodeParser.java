/*
 * Turns status, transaction-type and decision strings into enum values by comparing them, ignoring
 * case, against code strings decoded at run time from key-driven character transforms. The static
 * initializer sets the decoder keys first and then fills the public code fields, while each parse
 * method decodes its candidate codes again on every call and returns the first matching case or a
 * fixed default. The two decoders, shift-rotate-reverse and index-weighted XOR, each hold a shared
 * lock and use that lock's static fields as loop state. The counters stateA and stateB are shared
 * by all methods and advanced modulo 128.
 */
package util.payment.codes;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import provisioning.ChallengeStatus;

import transaction.DecisionResult;

import transaction.TransactionType;

import app.util.codec.LockStateA;
import app.util.codec.LockStateC;

/**
 * Maps status, transaction type and decision codes to their enum values.
 */
public final class CodeParser {

    /**
     * Subtracted from every char in decodeShuffled; set only by initKey.
     */
    private static int shiftAmount;
    /**
     * XORed into every char in decodeXor; only its low 16 bits survive the char cast.
     */
    private static long xorKey;

    /**
     * Shared counters kept in 0..127 by the modulo steps; stateB starts at 1, stateA at the int
     * default 0.
     */
    private static int stateB = 1, stateA;

    public static String codeOne, codeTwo, codeThree, codeFour, codeFive,
        codeSix, codeSeven, codeEight, codeNine;
    
    static {
        // Must run before any decode call below, since decodeShuffled reads shiftAmount and
        // decodeXor reads xorKey.
        initKey();

        // The comparisons of the form x < 0 ? -1 : x == 0 ? 0 : 1 reduce a value to its sign, so
        // each adds -1, 0 or 1 to a decoder argument.
        int o = 8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int se = TextUtils.indexOf("", '0', 0, 0) + 10;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();

        // Interning makes equal decoded strings share one instance.
        codeOne = decodeShuffled(o, "", se, true, 200 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        codeTwo = decodeShuffled(5 + Process.getGidForName(""), "", 12 + (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), true, 199 + View.combineMeasuredStates(0, 0)).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int threeFrom = 9 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int threeSize = 16 + Process.getGidForName("");
        packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        codeThree = decodeShuffled(threeFrom, "", threeSize, false, 196 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern();
        codeFour = decodeShuffled(-TextUtils.indexOf("", '0', 0), "", 24 - (ViewConfiguration.getPressedStateDuration() >> 16), false, 197 + Color.argb(0, 0, 0, 0)).intern();
        codeFive = decodeXor("", (24223 - (Process.myTid() >> 22))).intern();
        packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        codeSix = decodeXor("", (33210 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))).intern();
        codeSeven = decodeXor("", (39341 - AndroidCharacter.getMirror('0'))).intern();
        codeEight = decodeXor("", (31541 - TextUtils.indexOf("", "", 0))).intern();
        codeNine = decodeShuffled(14 - View.resolveSizeAndState(0, 0, 0), "", 14 - TextUtils.getOffsetBefore("", 0), false, 197 + TextUtils.indexOf("", '0', 0)).intern();

        // codeTen is declared further down without an initializer, so this assignment is not
        // overwritten when the declarations run in textual order.
        codeTen = decodeShuffled(12 + TextUtils.indexOf("", '0', 0), "", 15 + MotionEvent.axisFromString(""), true, 195 - ExpandableListView.getPackedPositionGroup(0L)).intern();

        // Advances stateB from stateA, keeping it within 0..127.
        int next = stateA + 63;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
    
    /**
     * Returns ACTIVE for null, empty or unmatched input; otherwise the status of the first decoded
     * code that equals instanceId ignoring case.
     */
    public static ChallengeStatus parseAuthStatus(String instanceId) {

        ChallengeStatus status = ChallengeStatus.ACTIVE; // default if the code matches none of the cases below.

        if (instanceId != null && instanceId.length() > 0) {
            // The counter moves only for non-empty input, before any comparison.
            stateA = (stateB + 65) % 128;

            float scrollFriction = ViewConfiguration.getScrollFriction();
            if (instanceId.equalsIgnoreCase(decodeXor("", 39294 - ((scrollFriction > 0) ? 1 : ((scrollFriction == 0) ? 0 : -1))).intern())) {

                status = ChallengeStatus.IDV_METHOD_NOT_SELECTED;

            } else {
                float maxVolume = AudioTrack.getMaxVolume();
                // Checked only when the previous code did not match, so the order of these
                // branches sets which status wins if two decoded codes were equal.
                if (instanceId.equalsIgnoreCase(decodeXor("", 31540 + ((maxVolume > 0) ? 1 : ((maxVolume == 0) ? 0 : -1))).intern())) {

                    status = ChallengeStatus.OTP_NEEDED;

                } else if (instanceId.equalsIgnoreCase(decodeXor("", (39953 - View.MeasureSpec.getMode(0))).intern())) {

                    status = ChallengeStatus.WEB3DS_NEEDED;
                    stateB = (stateA + 43) % 128;

                } else if (instanceId.equalsIgnoreCase(decodeShuffled(49 - AndroidCharacter.getMirror('0'), "", 16 - (ViewConfiguration.getTapTimeout() >> 16), false, 197 + TextUtils.lastIndexOf("", '0')).intern())) {

                    stateB = (stateA + 115) % 128;
                    status = ChallengeStatus.APP2APP_SELECTED;

                }
            }
        }

        // Runs on every path, including null or empty input.
        stateA = (stateB + 119) % 128;
        return status;
    }

    /**
     * Returns OTHER for null, empty or unmatched input; otherwise the first matching type,
     * compared ignoring case in the order shown.
     */
    public static TransactionType parseTransactionType(String transactionType) {

        TransactionType T = TransactionType.OTHER;

        if (transactionType != null && transactionType.length() > 0) {
            stateB = (stateA + 123) % 128;

            long sFF = SystemClock.currentThreadTimeMillis();
            // The sign step compares against -1 rather than 0, adding -1, 0 or 1 to the key.
            if (transactionType.equalsIgnoreCase(decodeXor("", (sFF < -1L ? -1 : sFF == -1L ? 0 : 1) + 59658).intern())) {

                T = TransactionType.PURCHASE;

            } else if (transactionType.equalsIgnoreCase(decodeXor("", (57383 - Color.argb(0, 0, 0, 0))).intern())) {

                stateB = (stateA + 123) % 128;
                T = TransactionType.REFUND;

            } else if (transactionType.equalsIgnoreCase(decodeShuffled((20 + Process.getThreadPriority(0) >> 6) + 3, "", AndroidCharacter.getMirror('0') - 34, true, 200 - TextUtils.indexOf("", "", 0, 0)).intern())) {

                // The parity of stateA + 7 decides whether this branch goes on to return
                // ATM_WITHDRAWAL.
                int next = stateA + 7;
                stateB = next % 128;
                if (next % 2 == 0) {
                    TransactionType ignored = TransactionType.PURCHASE;
                    throw null;
                }
                T = TransactionType.ATM_WITHDRAWAL;

            } else if (transactionType.equalsIgnoreCase(decodeShuffled(7 + Color.red(0), "", 18 + TextUtils.lastIndexOf("", '0'), true, 201 + TextUtils.getOffsetAfter("", 0)).intern())) {

                T = TransactionType.ATM_OTHER_SERVICE;

            }
        }

        return T;
    }

    /**
     * Returns DECLINED for null, empty or unmatched input; a match can yield APPROVED, REFUNDED or
     * CLEARED, and one further code keeps DECLINED.
     */
    public static DecisionResult parseDecision(String result) {

        // Defaults to DECLINED.
        DecisionResult decision = DecisionResult.DECLINED;

        if (result != null) {
            int next = stateA + 65;
            stateB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }

            if (result.length() > 0) {
                next = stateA + 27;
                stateB = next % 128;

                // The parity of next picks which of two XOR keys decodes the code that maps to
                // APPROVED, so the accepted string can change with the counter state.
                if (next % 2 == 0
                        ? result.equalsIgnoreCase(decodeXor("", 28041 >>> (Process.myTid() << 121)).intern())
                        : result.equalsIgnoreCase(decodeXor("", (30403 + (Process.myTid() >> 22))).intern())) {
                    decision = DecisionResult.APPROVED;
                } else if (result.equalsIgnoreCase(decodeShuffled(1 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "", 7 - ImageFormat.getBitsPerPixel(0), false, 194 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    // A match here leaves decision at DECLINED; only the counter moves, and the
                    // REFUNDED and CLEARED checks are skipped.
                    stateB = (stateA + 35) % 128;
                } else {
                    int rotation = 7 - Color.argb(0, 0, 0, 0);
                    int length = (ViewConfiguration.getEdgeSlop() >> 16) + 8;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int offset = 195 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);

                    // Decoded with a rotation, no reversal and a sign-adjusted offset computed
                    // just above.
                    if (result.equalsIgnoreCase(decodeShuffled(rotation, "", length, false, offset).intern())) {
                        stateB = (stateA + 19) % 128;
                        decision = DecisionResult.REFUNDED;
                    } else {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        // Last comparison; when it fails too, the DECLINED default is returned.
                        if (result.equalsIgnoreCase(decodeXor("", 42282 + (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern())) {
                            next = stateA + 53;
                            stateB = next % 128;
                            if (next % 2 == 0) {
                                DecisionResult ignored = DecisionResult.APPROVED;
                                throw null;
                            }
                            decision = DecisionResult.CLEARED;
                        }
                    }
                }
            }
        }

        return decision;
    }

    // Sets the keys used by the string decoders.
    public static void initKey() {
        // Both decoders depend on these values, so any change to them alters every decoded code.
        xorKey = -7481001054249208093L;
        shiftAmount = 66 + 57;
    }

    /**
     * Assigned in the static initializer above; like the other code fields it is public and
     * reassignable.
     */
    public static String codeTen;

    /**
     * Shifts each char by offset minus shiftAmount, rotates the result left by
     * from places and reverses it when inverse is set.
     */
    private static String decodeShuffled(int from, String input, int destinationSize, boolean inverse, int offset) {
        // Works in three steps: shift each char, rotate left by from places, then optionally
        // reverse; destinationSize chars are read from input.
        char[] inputs = (input != null ? input.toCharArray() : null);

        // The loop index and current char live in shared static fields of LockStateA, so the lock
        // must be held for the whole decode.
        synchronized (LockStateA.lockA) {
            char[] destinationArray = new char[destinationSize];
            for (LockStateA.indexA = 0; LockStateA.indexA < destinationSize; LockStateA.indexA++) {
                LockStateA.lengthA = inputs[LockStateA.indexA];
                // The char cast and subtraction wrap modulo 65536; with offset 200 and shiftAmount
                // 123 a char is raised by 77 in net.
                destinationArray[LockStateA.indexA] = (char)(LockStateA.lengthA + offset);
                destinationArray[LockStateA.indexA] -= shiftAmount;
            }

            // Rotates left by from: with size 5 and from 2, chars at 2..4 move to 0..2 and chars
            // at 0..1 move to 3..4; from of zero or less skips it.
            if (from > 0) {
                LockStateA.counterA = from;
                char[] outputThree = new char[destinationSize];
                System.arraycopy(destinationArray, 0, outputThree, 0, destinationSize);
                System.arraycopy(outputThree, 0, destinationArray, destinationSize - LockStateA.counterA,
                    LockStateA.counterA);
                System.arraycopy(outputThree, LockStateA.counterA, destinationArray, 0,
                    destinationSize - LockStateA.counterA);
            }
            // Reverses the rotated chars, so ABCDE becomes EDCBA.
            if (inverse) {
                char[] buffer = new char[destinationSize];
                for (LockStateA.indexA = 0; LockStateA.indexA < destinationSize; LockStateA.indexA++) {
                    buffer[LockStateA.indexA] = destinationArray[destinationArray.length
                        - LockStateA.indexA - 1];
                }
                destinationArray = buffer;
            }

            return new String(destinationArray);
        }
    }

    // XORs each char with its index times offsetAmount and with xorKey.
    private static String decodeXor(String offset, int offsetAmount) {

        // Each output char is input char XOR (index times offsetAmount) XOR xorKey, keeping the
        // low 16 bits; at index 0 only the key applies.
        char[] shifted = (offset != null ? offset.toCharArray() : null);
        // Holds LockStateC.lockM because the key and index are kept in shared LockStateC fields
        // during the loop.
        synchronized (LockStateC.lockM) {
        	LockStateC.counterM = offsetAmount;
            char receiver[] = new char[shifted.length];
            for (LockStateC.indexM = 0; LockStateC.indexM < shifted.length; LockStateC.indexM++) {
                receiver[LockStateC.indexM] = (char) (((((int)shifted[LockStateC.indexM]) ^ ((LockStateC.indexM) * LockStateC.counterM)) ^ xorKey));
            }
            return new String(receiver);
        }
    }
}
