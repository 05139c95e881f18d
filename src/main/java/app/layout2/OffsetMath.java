/*
 * Computes an integer offset for a value relative to two limits. It picks one of four formulas by
 * first comparing value with limitEnd, then testing the limits in a way that depends on reversed.
 */
package app.layout2;

public abstract class OffsetMath {

    /**
     * Example, not reversed, with limitStart 10 and limitEnd 5: value 3 gives 3 - 5 = -2. Value 20
     * passes isWithinRange because 5 <= 10, giving 10 - 5 = 5. When reversed, value 20 with the
     * same limits passes because 20 - 5 = 15 > 10, and the result is 10.
     */
    public static final int clampedOffset(int limitStart, int limitEnd, int value, boolean reversed) {
        if (limitEnd >= value) {
            return negatedOffset(limitEnd, value, reversed);
        }
        if (isWithinRange(limitStart, limitEnd, value, reversed)) {
            return signedOffset(limitStart, limitEnd, reversed);
        }
        if (isBeyondRange(limitStart, limitEnd, value, reversed)) {
            return backwardOffset(limitStart, limitEnd, reversed);
        }
        return forwardOffset(limitEnd, value, reversed);
    }

    // Bit 8 of the mask means "reversed" was not passed and defaults to true.
    public static int clampedOffsetOrDefault(int limitStart, int limitEnd, int value, boolean reversed, int mask, Object marker) {
        if ((mask & 8) != 0) {
            reversed = true;
        }
        return clampedOffset(limitStart, limitEnd, value, reversed);
    }

    public static final int forwardOffset(int start, int end, boolean reversed) {
        return negatedOffset(start, end, !reversed);
    }

    public static final int backwardOffset(int limitEnd, int value, boolean reversed) {
        return signedOffset(limitEnd, value, !reversed);
    }

    public static final int signedOffset(int limitEnd, int value, boolean reversed) {
        int offset = limitEnd;
        if (!reversed) {
            offset = limitEnd - value;
        }
        return offset;
    }

    public static final int negatedOffset(int start, int end, boolean reversed) {
        int offset = 0;
        if (!reversed) {
            offset = end - start;
        }
        return offset;
    }

    /**
     * Flips the flag. The not-reversed case then compares the two limits alone, and the reversed
     * case uses value minus limitEnd.
     */
    public static final boolean isWithinRange(int limitStart, int limitEnd, int value, boolean reversed) {
        return isBeyondRange(limitStart, limitEnd, value, !reversed);
    }

    public static final boolean isBeyondRange(int limitStart, int limitEnd, int value, boolean reversed) {
        if (reversed) {
            return limitEnd <= limitStart;
        }
        return value - limitEnd > limitStart;
    }
}
