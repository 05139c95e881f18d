/*
 * An immutable record that holds a string's bytes and four integers: offset, length, flags and
 * checksum. All are fixed in the constructor. The getters return the stored values, and getData
 * returns a clone. Each getter also advances two static counters that every instance shares.
 */
package util.branding.view;

import model.Segment;

public final class EncodedSegment extends Segment {
    private static int callCounter;
    private static int branchCounter = 1;
    private final byte[] data;
    private final int offset;
    private final int length;
    private final int flags;
    private final int checksum;

    public EncodedSegment(String str, int i, int i2, int i3, int i4) {
        // The bytes use the platform default charset, not a fixed one.
        this.data = str.getBytes();
        this.offset = i;
        this.length = i2;
        this.flags = i3;
        this.checksum = i4;
    }

    public int getOffset() {
        int step = callCounter + 55;
        int next = step % 128;
        branchCounter = next;
        if (step % 2 == 0) {
            throw null;
        }
        int i = this.offset;
        // The AND plus the OR equals the sum, so this is (next + 109) % 128. With callCounter 0,
        // next is 55 and callCounter becomes 36.
        callCounter = ((next & 0x6d) + (next | 0x6d)) % 128;
        return i;
    }

    public int getLength() {
        int next = callCounter = (branchCounter + 57) % 128;
        int i = this.length;
        int step = next + 59;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            int crash = 51 / 0;
        }
        return i;
    }

    public byte[] getData() {
        int current = callCounter;
        int step = (current ^ 0x55) + ((current & 0x55) << 1);
        branchCounter = step % 128;
        int parity = step % 2;
        byte[] bArr = this.data;
        if (parity == 0) {
            bArr.clone();
            throw null;
        }
        // A clone is returned so callers cannot change the stored bytes.
        byte[] copy = bArr.clone();
        branchCounter = (callCounter + 17) % 128;
        return copy;
    }

    public int getFlags() {
        int current = callCounter;
        // This is (callCounter + 51) % 128, again as AND plus OR.
        int next = branchCounter = ((current & 0x33) + (current | 0x33)) % 128;
        int i = this.flags;
        callCounter = (next + 109) % 128;
        return i;
    }

    public int getChecksum() {
        int next = (branchCounter + 5) % 128;
        callCounter = next;
        int i = this.checksum;
        // This works out to (next + 39) % 128.
        branchCounter = ((next & 0x27) + (next | 0x27)) % 128;
        return i;
    }
}
