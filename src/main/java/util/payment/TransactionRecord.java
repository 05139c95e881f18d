/*
 * Holds one payment transaction as string fields plus a numeric amount. Its getters first write a
 * tag and a message to Logger2, then return the stored value. The tag and message come from two
 * private decoders: decodeShifted offsets, rotates and optionally reverses chars, and decodeBlocks
 * runs int pairs through a sixteen-round Feistel network. Both decoders keep their loop state in
 * static fields of LockStateA or XteaRounds, so they hold those classes' locks. Status and type
 * are stored as raw codes and turned into DecisionResult and TransactionType by CodeParser only
 * when read. Every accessor steps the static phase and phase2 counters, which all instances share,
 * and several end in an ArithmeticException or NullPointerException on one parity, so whether a
 * call returns depends on the calls made before it.
 */
package util.payment;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import transaction.DecisionResult;
import transaction.TransactionType;

import util.h.xy.wrap.Logger2;
import util.payment.codes.CodeParser;
import app.util.codec.LockStateA;
import app.util.codec.XteaRounds;

public final class TransactionRecord  {

    // Rolling counters; their parity decides whether a call ends in a deliberate failure.
    private static int phase = 1;
    /**
     * Starts at 0 while phase starts at 1. Each accessor derives one counter from the other plus a
     * constant, mod 128, so after the first call both stay in 0..127.
     */
    private static int phase2;
    // Subtracted from every character by decodeShifted.
    private static int shift = 79;
    // Subkeys used by decodeBlocks.
    private static int[] keySchedule = {};
    private String currencyCode;
    private String displayAmount;
    private String merchantType;
    private String merchantPostalCode;
    private String transactionDate;
    private String digitalCardId;
    private String transactionId;
    /**
     * Raw code that getTransactionType hands to CodeParser.parseTransactionType on every read.
     */
    private String typeCode;
    private double amount;
    /**
     * Raw code that getTransactionStatus hands to CodeParser.parseDecision on every read.
     */
    private String statusCode;
    private String merchantName;

    /**
     * The field is assigned before the parity check, so a call that throws still leaves the new
     * date stored. Example: phase2 = 0 gives next = 39 and phase = 39. That is odd, so the call
     * returns and phase2 becomes (39 + 49) % 128 = 88.
     */
    public void setTransactionDate(String string2) {
        int next = phase2 + 39;
        int counter = next % 128;
        phase = counter;
        int parity = next % 2;
        this.transactionDate = string2;
        if (parity == 0) {
            int trap = 64 / 0;
        }
        counter += 49;
        phase2 = counter % 128;
    }

    public void setTypeCode(String string2) {
        // There is no parity check, so this always returns, and phase2 advances by 57 + 121 = 178,
        // that is by 50 mod 128. From phase2 = 0, phase becomes 57 and phase2 becomes 50.
        int current = phase = (phase2 + 57) % 128;
        this.typeCode = string2;
        phase2 = (current + 121) % 128;
    }

    /**
     * Only phase is updated here, set to phase2 + 117 mod 128, and there is no check, so this
     * setter always returns.
     */
    public void setDigitalCardId(String string2) {
        int current = phase2;
        this.digitalCardId = string2;
        phase = (current + 117) % 128;
    }

    /**
     * Decodes a string by offsetting each character, optionally rotating the result
     * and optionally reversing it.
     */
    private static String decodeShifted(int rotation, String string2, int length, boolean reverse, int offset) {
        // Each of the first length input chars becomes char + offset - shift. With shift at 79 and
        // an offset of 157, every char moves up by 78. The input must hold at least length chars.
        char[] arrc = string2 != null ? string2.toCharArray() : null;
        // indexA, lengthA and counterA are static scratch fields, so the whole decode runs under
        // lockA to keep concurrent callers from sharing them.
        synchronized (LockStateA.lockA) {
            char[] arrc2 = new char[length];
            LockStateA.indexA = 0;
            while (true) {
                int index = LockStateA.indexA;
                if (index >= length) {
                    break;
                }
                LockStateA.lengthA = arrc[index];
                arrc2[LockStateA.indexA] = (char) (LockStateA.lengthA + offset);
                int position = LockStateA.indexA;
                arrc2[position] -= shift;
                LockStateA.indexA = position + 1;
            }
            // Rotates left by rotation: chars from that position onward move to the front and the
            // first rotation chars go to the end. For example, abcde with rotation 2 becomes
            // cdeab. rotation must not exceed length.
            if (rotation > 0) {
                LockStateA.counterA = rotation;
                char[] arrc3 = new char[length];
                System.arraycopy(arrc2, 0, arrc3, 0, length);
                int count = LockStateA.counterA;
                System.arraycopy(arrc3, 0, arrc2, length - count, count);
                int start = LockStateA.counterA;
                System.arraycopy(arrc3, start, arrc2, 0, length - start);
            }
            // Reversal happens after rotation, so abcde with rotation 2 and reverse set yields
            // baedc.
            if (reverse) {
                char[] arrc4 = new char[length];
                LockStateA.indexA = 0;
                while (true) {
                    int index = LockStateA.indexA;
                    if (index >= length) {
                        break;
                    }
                    arrc4[index] = arrc2[length - index - 1];
                    index++;
                    LockStateA.indexA = index;
                }
                arrc2 = arrc4;
            }
            return new String(arrc2);
        }
    }

    /**
     * Decodes a string from pairs of ints, each pair run through a 16-round Feistel network.
     */
    private static String decodeBlocks(int[] arrn, int n) {
        // XteaRounds keeps index, left and right in static fields, so the decode holds lockB for
        // its whole run.
        synchronized (XteaRounds.lockB) {
            char[] block = new char[4];
            // Each int yields two chars, so the buffer is twice the int count, and n chooses how
            // many leading chars are returned. n must not exceed that size.
            char[] output = new char[arrn.length << 1];
            // reverseWords acts on this copy, so keySchedule itself is left unchanged. The rounds
            // below read subkeys 0 through 17.
            int[] subkeys = keySchedule.clone();
            XteaRounds.index = 0;
            while (true) {
                int index = XteaRounds.index;
                if (index >= arrn.length) {
                    return new String(output, 0, n);
                }
                // Each step reads arrn[index] and arrn[index + 1], so arrn needs an even length.
                // Each int is split into its high and low 16 bits; for example, 0x00010002 gives
                // chars 1 and 2.
                int word = arrn[index];
                char c0 = block[0] = (char) (word >> 16);
                char c1 = block[1] = (char) word;
                char c2 = block[2] = (char) (arrn[index + 1] >> 16);
                char c3 = block[3] = (char) arrn[index + 1];
                XteaRounds.left = (c0 << 16) + c1;
                XteaRounds.right = (c2 << 16) + c3;
                XteaRounds.reverseWords(subkeys);
                // Each round XORs a subkey into the left half, XORs roundFunction of the new left
                // into the right half, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    XteaRounds.right = XteaRounds.roundFunction(XteaRounds.left ^= subkeys[round]) ^ XteaRounds.right;
                    int swap = XteaRounds.left;
                    XteaRounds.left = XteaRounds.right;
                    XteaRounds.right = swap;
                }
                // Undoes the swap made by the last round, then XORs subkey 16 into the right half
                // and subkey 17 into the left half.
                int swap = XteaRounds.left;
                XteaRounds.left = XteaRounds.right;
                XteaRounds.right = swap;
                XteaRounds.right = swap ^ subkeys[16];
                XteaRounds.left ^= subkeys[17];
                int left = XteaRounds.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = XteaRounds.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                XteaRounds.reverseWords(subkeys);
                // The pair starting at int index i fills output chars 2i through 2i + 3, and index
                // advances by 2, so the decoded blocks sit back to back.
                int position = XteaRounds.index;
                output[position << 1] = block[0];
                output[(position << 1) + 1] = block[1];
                output[(position << 1) + 2] = block[2];
                output[(position << 1) + 3] = block[3];
                XteaRounds.index = position + 2;
            }
        }
    }

    /**
     * The amount is stored before the parity check, so a call ending in NullPointerException has
     * still set it. Example: phase2 = 50 gives next = 129 and phase = 1. That is odd, so the call
     * returns and phase becomes (50 + 125) % 128 = 47.
     */
    public void setAmount(double d) {
        int current = phase2;
        int next = current + 79;
        phase = next % 128;
        int parity = next % 2;
        this.amount = d;
        if (parity == 0) {
            throw null;
        }
        current += 125;
        phase = current % 128;
    }

    /**
     * Logs through the decoders, then returns amount. This getter has no parity check of its own.
     */
    public double getAmount() {
        phase = (phase2 + 11) % 128;
        String tag = decodeShifted(4 - KeyEvent.getDeadChar(0, 0), "", 4 - KeyEvent.keyCodeFromString(""),
                false, 157 - (android.os.Process.myTid() >> 22)).intern();
        // The ternary below reduces maxVolume to its sign, so the rotation passed is 3, 4 or 5.
        float maxVolume = AudioTrack.getMaxVolume();
        Logger2.log(tag,
                decodeShifted((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4, "",
                KeyEvent.keyCodeFromString("") + 5, false, (byte) KeyEvent.getModifierMetaStateMask() + 149).intern());
        double d = this.amount;
        phase = (phase2 + 107) % 128;
        return d;
    }

    /**
     * phase2 is set twice from phase. Only the second value, phase + 121 mod 128, survives, and if
     * it is odd the call throws ArithmeticException instead of returning. Example: phase = 57
     * gives 178, so the code is returned and phase2 becomes 50.
     */
    public String getCurrencyCode() {
        phase2 = (phase + 19) % 128;
        Logger2.log(decodeShifted(4 - View.MeasureSpec.getMode(0), "",
                4 - (android.os.Process.getThreadPriority(0) + 20 >> 6), false, 156 - TextUtils.lastIndexOf("", '0'))
                .intern(),
                decodeShifted(-TextUtils.indexOf("", '0', 0, 0), "",
                android.os.Process.getGidForName("") + 7, false, 148 - View.resolveSizeAndState(0, 0, 0)).intern());
        String string2 = this.currencyCode;
        int next = phase + 121;
        phase2 = next % 128;
        if (next % 2 != 0) {
            int trap = 38 / 0;
        }
        return string2;
    }

    public String getDigitalCardId() {
        phase = (phase2 + 55) % 128;
        Logger2.log(decodeShifted(ImageFormat.getBitsPerPixel(0) + 5, "",
                ExpandableListView.getPackedPositionChild(0L) + 5, false, 156 - TextUtils.indexOf("", '0', 0, 0))
                .intern(),
                decodeBlocks(new int[]{}, 7 - TextUtils.getOffsetAfter("", 0))
                .intern());
        String string2 = this.digitalCardId;
        // Example: phase2 = 0 gives next = 69, which is odd, so the stored id is returned. An even
        // sum throws NullPointerException instead.
        int next = phase2 + 69;
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return string2;
    }

    public String getDisplayAmount() {
        phase2 = (phase + 19) % 128;
        int rotation = TextUtils.indexOf("", '0', 0) + 5;
        int length = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The scroll friction enters only through its sign, so the offset passed is 157, 158 or
        // 159.
        Logger2.log(decodeShifted(rotation, "", length, false,
                158 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(),
                decodeBlocks(new int[]{}, Color.argb(0, 0, 0, 0) + 6).intern());
        String string2 = this.displayAmount;
        int next = phase + 41;
        phase2 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return string2;
    }

    /**
     * No parity check: after logging, phase2 is overwritten with phase + 69 mod 128 and the stored
     * name is returned.
     */
    public String getMerchantName() {
        phase2 = (phase + 95) % 128;
        int rotation = View.combineMeasuredStates(0, 0) + 4;
        int length = 4 - TextUtils.getTrimmedLength("");
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        String tag = decodeShifted(rotation, "", length, false,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 156).intern();
        int[] arrn = {};
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        Logger2.log(tag,
                decodeBlocks(arrn, 7 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)).intern());
        String string2 = this.merchantName;
        phase2 = (phase + 69) % 128;
        return string2;
    }

    public String getMerchantPostalCode() {
        phase2 = (phase + 39) % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Logger2.log(decodeShifted((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3,
                "", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4, false,
                (ViewConfiguration.getScrollBarSize() >> 8) + 157).intern(),
                decodeBlocks(new int[]{}, Color.red(0) + 7).intern());
        String string2 = this.merchantPostalCode;
        // The counters move after logging. An even phase2 + 65 ends the call in
        // ArithmeticException, and an odd one returns the postal code.
        int next = phase2 + 65;
        phase = next % 128;
        if (next % 2 == 0) {
            int trap = 59 / 0;
        }
        return string2;
    }

    /**
     * Like getMerchantName, this getter only logs, resets phase2 from phase and returns, with no
     * parity check.
     */
    public String getMerchantType() {
        phase2 = (phase + 5) % 128;
        String tag = decodeShifted(TextUtils.getTrimmedLength("") + 4, "",
                4 - (ViewConfiguration.getTapTimeout() >> 16), false, 157 - TextUtils.indexOf("", "")).intern();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Logger2.log(tag,
                decodeShifted((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5,
                "", MotionEvent.axisFromString("") + 7, false,
                153 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
        String string2 = this.merchantType;
        phase2 = (phase + 63) % 128;
        return string2;
    }

    public String getTransactionDate() {
        phase = (phase2 + 9) % 128;
        float length = PointF.length(0.0F, 0.0F);
        Logger2.log(decodeShifted((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4, "",
                View.resolveSize(0, 0) + 4, false, (byte) KeyEvent.getModifierMetaStateMask() + 158).intern(),
                decodeBlocks(new int[]{}, 6 - TextUtils.getOffsetBefore("", 0))
                .intern());
        String string2 = this.transactionDate;
        // An even phase2 + 57 throws NullPointerException. For example, phase2 = 1 gives 58, so
        // that call does not return the date.
        int next = phase2 + 57;
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return string2;
    }

    /**
     * This is the only getter whose message is decoded with reverse set, so its chars are shifted,
     * rotated left by the given count and then reversed.
     */
    public String getTransactionId() {
        phase2 = (phase + 107) % 128;
        Logger2.log(decodeShifted(View.combineMeasuredStates(0, 0) + 4, "",
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4, false,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 157).intern(),
                decodeShifted(2 - TextUtils.indexOf("", '0', 0, 0), "",
                6 - TextUtils.indexOf("", "", 0, 0), true, 152 - View.resolveSize(0, 0)).intern());
        String string2 = this.transactionId;
        phase = (phase2 + 119) % 128;
        return string2;
    }

    /**
     * statusCode is parsed on every call rather than cached, so a later setStatusCode changes the
     * result. The parse runs before the parity check, so its result is lost when phase + 97 is odd
     * and the division throws.
     */
    public DecisionResult getTransactionStatus() {
        phase2 = (phase + 37) % 128;
        float minVolume = AudioTrack.getMinVolume();
        Logger2.log(decodeShifted(4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "",
                View.MeasureSpec.getMode(0) + 4, false, 157 - Drawable.resolveOpacity(0, 0)).intern(),
                decodeBlocks(new int[]{},
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6).intern());
        DecisionResult decisionResult = CodeParser.parseDecision(this.statusCode);
        int next = phase + 97;
        phase2 = next % 128;
        if (next % 2 != 0) {
            int trap = 81 / 0;
        }
        return decisionResult;
    }

    /**
     * typeCode is parsed on each read. If phase + 11 is odd, the call throws NullPointerException
     * after parsing, and the parsed type is never returned.
     */
    public TransactionType getTransactionType() {
        phase = (phase2 + 63) % 128;
        int rotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4;
        int length = 3 - TextUtils.indexOf("", '0');
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        String tag = decodeShifted(rotation, "", length, false,
                158 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern();
        int valueRotation = 4 - ImageFormat.getBitsPerPixel(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Logger2.log(tag,
                decodeShifted(valueRotation, "",
                6 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), false,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 154).intern());
        TransactionType transactionType = CodeParser.parseTransactionType(this.typeCode);
        int next = phase + 11;
        phase2 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return transactionType;
    }

    /**
     * phase2 is stepped first and phase is derived from it. When that phase is even,
     * ArithmeticException follows, and the merchant type is already stored by then.
     */
    public void setMerchantType(String string2) {
        int current = phase2 = (phase + 111) % 128;
        this.merchantType = string2;
        int next = current + 45;
        phase = next % 128;
        if (next % 2 == 0) {
            int trap = 54 / 0;
        }
    }

    /**
     * This steps phase2 from phase. It throws on an odd sum, which happens for every even phase,
     * for example phase = 0 giving 93.
     */
    public void setMerchantName(String merchantName) {
        int next = phase + 93;
        phase2 = next % 128;
        int parity = next % 2;
        this.merchantName = merchantName;
        if (parity != 0) {
            int trap = 63 / 0;
        }
    }

    /**
     * This steps phase from phase2 and throws ArithmeticException on an even sum, after the field
     * is set.
     */
    public void setDisplayAmount(String string2) {
        int next = phase2 + 27;
        phase = next % 128;
        int parity = next % 2;
        this.displayAmount = string2;
        if (parity == 0) {
            int trap = 39 / 0;
        }
    }

    /**
     * There is no check, so this always returns, and only phase moves, to phase2 + 115 mod 128.
     */
    public void setTransactionId(String string2) {
        int current = phase2;
        this.transactionId = string2;
        phase = (current + 115) % 128;
    }

    /**
     * phase2 ends where it began, because phase = p + 5 and phase2 = p + 5 + 123 = p + 128, which
     * is p mod 128. Example: phase2 = 0 leaves phase = 5 and phase2 = 0.
     */
    public void setStatusCode(String string2) {
        int current = phase = (phase2 + 5) % 128;
        this.statusCode = string2;
        phase2 = (current + 123) % 128;
    }

    /**
     * Throws ArithmeticException when phase + 35 is odd, which happens for every even phase, with
     * the currency code already stored.
     */
    public void setCurrencyCode(String string2) {
        int next = phase + 35;
        phase2 = next % 128;
        int parity = next % 2;
        this.currencyCode = string2;
        if (parity != 0) {
            int trap = 62 / 0;
        }
    }

    /**
     * Throws NullPointerException when phase2 + 85 is even, which happens for every odd phase2,
     * once the postal code is set.
     */
    public void setMerchantPostalCode(String string2) {
        int next = phase2 + 85;
        phase = next % 128;
        int parity = next % 2;
        this.merchantPostalCode = string2;
        if (parity == 0) {
            throw null;
        }
    }
}
