/*
 * Holds one process-wide status code and translates ErrorKind values into numeric status codes. A
 * single instance is built when the class loads and is reached through getInstance, since the
 * private constructor blocks other instances. The code field starts at -91, the same value
 * mapStatus returns for an unmatched kind, and reset sets it to either -91 or 78 depending on
 * counter parity. The public methods also advance the shared static counters cursor and lastIndex,
 * and their parity selects between branches.
 */
package util.h.xy.codes;

import util.codec5.ErrorKind;

public class StatusCodes {
    private static int cursor = 1;
    private static final StatusCodes INSTANCE = new StatusCodes();
    private static final String EMPTY = "";
    /**
     * With cursor already at 1, (1 & 71) + (1 | 71) is 1 + 71, so lastIndex starts at 72.
     */
    private static int lastIndex = ((cursor & 71) + (cursor | 71)) % 128;
    private int code = -91;

    /**
     * The lock covers only the counter update and the return; INSTANCE already exists from class
     * initialization.
     */
    public static synchronized StatusCodes getInstance() {
        int i = cursor + 15;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return INSTANCE;
    }

    public void setCode(int code) {
        int i = cursor + 71;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            this.code = code;
            int i2 = 67 / 0;
        } else {
            this.code = code;
        }
    }

    private StatusCodes() {
    }

    public int getCode() {
        int i = cursor + 93;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        int code = this.code;
        int i2 = i + 87;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return code;
    }

    // Maps an error kind value to its status code; unmatched values give -91.
    public int mapStatus(int status) {
        int i = lastIndex + 87;
        cursor = i % 128;
        if (i % 2 == 0) {
            ErrorKind.FIRST.getValue();
            throw null;
        }
        if (status == ErrorKind.FIRST.getValue()) {
            int i2 = lastIndex;
            int i3 = i2 | 95;
            int i4 = i2 ^ 95;
            // Twice the OR minus the XOR equals the sum, so this stores lastIndex + 95 reduced
            // modulo 128.
            cursor = ((i3 << 1) - i4) % 128;
            if (((i3 << 1) - i4) % 2 == 0) {
                throw null;
            }
            return 804;
        }
        if (status == ErrorKind.SECOND.getValue()) {
            int i5 = cursor;
            int i6 = i5 | 99;
            int i7 = i5 ^ 99;
            lastIndex = ((i6 << 1) - i7) % 128;
            // Parity of cursor + 99 picks the result: with cursor 0 the sum is 99, which is odd,
            // giving 27181; an even sum gives 805.
            return ((i6 << 1) - i7) % 2 != 0 ? 27181 : 805;
        }
        if (status == ErrorKind.THIRD.getValue()) {
            return 802;
        }
        if (status == ErrorKind.FOURTH.getValue()) {
            int i8 = cursor;
            int i9 = i8 | 65;
            int i10 = i8 ^ 65;
            lastIndex = ((i9 << 1) - i10) % 128;
            return ((i9 << 1) - i10) % 2 != 0 ? 17557 : 800;
        }
        if (status == ErrorKind.FIFTH.getValue()) {
            int i11 = lastIndex;
            int i12 = i11 + 33;
            cursor = i12 % 128;
            int i13 = i12 % 2 == 0 ? 17311 : 806;
            int i14 = i11 | 99;
            int i15 = i11 ^ 99;
            cursor = ((i14 << 1) - i15) % 128;
            if (((i14 << 1) - i15) % 2 == 0) {
                throw null;
            }
            return i13;
        }
        if (status == ErrorKind.SIXTH.getValue()) {
            int i16 = cursor;
            int i17 = i16 | 123;
            int i18 = i16 ^ 123;
            lastIndex = ((i17 << 1) - i18) % 128;
            if (((i17 << 1) - i18) % 2 != 0) {
                throw null;
            }
            return 111;
        }
        // SEVENTH is the last kind tested, so any other value ends here with -91.
        if (status != ErrorKind.SEVENTH.getValue()) {
            return -91;
        }
        int i19 = lastIndex;
        int i20 = i19 | 41;
        int i21 = i19 & 41;
        // OR plus AND is the sum, so this is lastIndex + 41; an even lastIndex makes it odd and
        // returns 807.
        cursor = (i20 + i21) % 128;
        return ((i20 + i21) % 2 != 0 ? 807 : 12334);
    }

    public void reset() {
        int i = cursor;
        int i2 = i | 67;
        int i3 = i ^ 67;
        lastIndex = ((i2 << 1) - i3) % 128;
        // Parity of cursor + 67 picks the value: an even cursor gives an odd sum and code 78,
        // while an odd cursor gives -91.
        this.code = ((i2 << 1) - i3) % 2 != 0 ? 78 : -91;
    }
}
