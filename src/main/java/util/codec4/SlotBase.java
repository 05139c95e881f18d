/*
 * Serves as the base class of CryptoSlot and SingleSlot, holding byte arrays, two Handle
 * references, a Handle array and a ByteSegment array behind setters and getters. Head, prefix,
 * buffer and trailer are copied on the way in and out. Data, handles, primary and secondary are
 * stored and returned by reference, so callers share those objects with the slot. The entries
 * array is copied, but the ByteSegment objects in it are shared. Every method updates two private
 * static counters shared by all instances, and their parity chooses between branches.
 */
package util.codec4;

import util.tlv.ByteArrays;

public class SlotBase {

    // Branch counters; they only steer the control flow.
    private static int mixCounter;
    private static int mixState = 1;
    /**
     * These fields stay null until their setters run. Getters for copied fields then throw
     * NullPointerException on .length or clone, except getHead, which returns an empty array for a
     * null head.
     */
    private byte[] head, data, prefix, trailer, buffer;
    private Handle primary, secondary;
    private ByteSegment[] entries;
    private Handle[] handles;

    public void setEntries(final ByteSegment[] entries) {
        int current = mixCounter;
        mixState = (((current | 87) << 1) - (current ^ 87)) % 128;
        // Only the array of references is copied, so reassigning slots in the caller's array does
        // not affect this slot, while the ByteSegment objects stay shared. A null argument throws
        // NullPointerException here.
        ByteSegment[] copy = new ByteSegment[entries.length];
        System.arraycopy(entries, 0, copy, 0, entries.length);
        this.entries = copy;
        mixCounter = (mixState + 105) % 128;
    }

    /**
     * Gets the data.
     *
     * @return the data
     */
    public byte[] getData() {
        int current = mixCounter;
        // From mixCounter 0 this is 29, which is odd, so the else branch is taken. Either way the
        // stored reference itself is returned, not a copy.
        int next = (current & 29) + (current | 29);
        mixState = next % 128;
        byte[] result;
        if (next % 2 == 0) {
            result = data;
            int trap = 82 / 0;
        } else {
            result = data;
        }
        mixState = ((current & 51) + (current | 51)) % 128;
        return result;
    }

    /**
     * Gets the buffer.
     *
     * @return the buffer
     */
    public byte[] getBuffer() {
        mixCounter = (mixState + 29) % 128;
        // The whole buffer is copied into a new array of the same length, so the caller gets an
        // independent copy.
        byte[] copy = new byte[buffer.length];
        System.arraycopy(buffer, 0, copy, 0, buffer.length);
        int current = mixState;
        int next = (current & 101) + (current | 101);
        mixCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 8 / 0;
        }
        return copy;
    }


    /**
     * Sets the trailer.
     *
     * @param trailer the new trailer
     */
    public void setTrailer(final byte[] trailer) {
        int current = (mixState + 29) % 128;
        mixCounter = current;
        if (trailer != null) {
            // From mixState 1, current is 30 and this is 30 + 13 = 43, which is odd, so the length
            // check is reached.
            int next = (current ^ 13) + ((current & 13) << 1);
            mixState = next % 128;
            if (next % 2 == 0) {
                int length = trailer.length;
                throw null;
            }
            // A non-empty trailer is cloned, and null or empty input becomes a new empty array.
            if (trailer.length != 0) {
                this.trailer = trailer.clone();
                int later = mixState;
                mixCounter = (((later | 67) << 1) - (later ^ 67)) % 128;
            } else {
                this.trailer = new byte[0];
            }
        } else {
            this.trailer = new byte[0];
        }
        int last = mixState;
        // With mixState 43 this is 43 + 21 = 64, which is even, so the method returns normally.
        int step = (last ^ 21) + ((last & 21) << 1);
        mixCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sets the handles.
     *
     * @param handles the new handles
     */
    public void setHandles(final Handle[] handles) {
        int current = mixCounter;
        // The array is kept by reference, so the caller's later changes to its elements show
        // through getHandles.
        this.handles = handles;
        int next = current + 105;
        mixState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets the head.
     *
     * @param head the new head
     */
    public void setHead(final byte[] head) {
        int current = mixCounter;
        mixState = ((current ^ 119) + ((current & 119) << 1)) % 128;
        // The previous head is passed to ByteArrays.wipe before the field is replaced; on the
        // first call that value is null.
        ByteArrays.wipe(this.head);
        // A null head throws NullPointerException here, after the wipe call has already run, so
        // the field keeps the old array.
        byte[] copy = new byte[head.length];
        System.arraycopy(head, 0, copy, 0, head.length);
        this.head = copy;
        mixState = (mixCounter + 33) % 128;
    }

    /**
     * Gets the secondary.
     *
     * @return the secondary
     */
    public Handle getSecondary() {
        int current = mixState = (mixCounter + 43) % 128;
        Handle result = secondary;
        mixCounter = (current + 1) % 128;
        return result;
    }

    /**
     * Sets the buffer.
     *
     * @param buffer the new buffer
     */
    public void setBuffer(final byte[] buffer) {
        int next = mixState + 17;
        mixCounter = next % 128;
        byte[] copy;
        if (next % 2 != 0) {
            copy = new byte[buffer.length];
            System.arraycopy(buffer, 1, copy, 1, buffer.length);
            this.buffer = copy;
        } else {
            // From mixState 1 the sum is 18, which is even, so this branch copies the whole buffer
            // and the slot owns its copy.
            copy = new byte[buffer.length];
            System.arraycopy(buffer, 0, copy, 0, buffer.length);
            this.buffer = copy;
        }

        int current = mixCounter;
        mixState = ((current & 43) + (current | 43)) % 128;
    }

    /**
     * Sets the prefix.
     *
     * @param prefix the new prefix
     */
    public void setPrefix(final byte[] prefix) {
        int current = mixCounter;
        mixState = ((current & 123) + (current | 123)) % 128;

        // A null prefix throws NullPointerException here; otherwise the copy separates the stored
        // prefix from the caller's array.
        byte[] copy = new byte[prefix.length];
        System.arraycopy(prefix, 0, copy, 0, prefix.length);
        this.prefix = copy;
        int later = mixState;
        mixCounter = ((later ^ 107) + ((later & 107) << 1)) % 128;

    }

    /**
     * Sets the data.
     *
     * @param data the new data
     */
    public void setData(final byte[] data) {
        int current = mixState;
        int next = ((current & 61) + (current | 61)) % 128;
        mixCounter = next;
        // The array is stored by reference with no copy and null is accepted, matching getData,
        // which returns this same array.
        this.data = data;
        mixState = (((next | 7) << 1) - (next ^ 7)) % 128;
    }

    /**
     * Sets the primary.
     *
     * @param primary the new primary
     */
    public void setPrimary(final Handle primary) {
        int next = mixCounter + 61;
        mixState = next % 128;
        int parity = next % 2;
        // The Handle is kept by reference, and getPrimary hands back the same object.
        this.primary = primary;
        if (parity == 0) {
            int trap = 34 / 0;
        }
    }

    /**
     * Sets the secondary.
     *
     * @param secondary the new secondary
     */
    public void setSecondary(final Handle secondary) {
        int current = (mixCounter + 7) % 128;
        mixState = current;
        this.secondary = secondary;
        mixCounter = ((current & 75) + (current | 75)) % 128;
    }

    /**
     * Gets the prefix.
     *
     * @return the prefix
     */
    public byte[] getPrefix() {
        int current = mixCounter;
        mixState = ((current ^ 3) + ((current & 3) << 1)) % 128;
        byte[] copy = new byte[prefix.length];
        System.arraycopy(prefix, 0, copy, 0, prefix.length);
        int later = mixCounter;
        // This equals later + 89. From mixCounter 0 it is 89, which is odd, so the copy is
        // returned.
        int next = ((later | 89) << 1) - (later ^ 89);
        mixState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return copy;
    }

    /**
     * Gets the head.
     *
     * @return the head
     */
    public byte[] getHead() {
        int current = mixCounter;
        mixState = ((current ^ 17) + ((current & 17) << 1)) % 128;
        byte[] source = head;
        // A null head yields a new empty array instead of throwing, and so does an empty head in
        // the branches below.
        if (source != null) {
            // This equals current + 97. With mixCounter 0 it is 97, which is odd, so the else-if
            // checks for an empty head. Then current + 27 = 27 is also odd, so the lower branch
            // makes the full copy.
            int next = ((current | 97) << 1) - (current ^ 97);
            mixState = next % 128;

            if (next % 2 == 0) {
                int length = source.length;
                int trap = 21 / 0;
                if (length <= 0) {
                    byte[] empty = new byte[0];
                    mixState = ((current & 73) + (current | 73)) % 128;
                    return empty;
                }
            } else if (source.length <= 0) {
                byte[] empty = new byte[0];
                mixState = ((current & 73) + (current | 73)) % 128;
                return empty;
            }
            current += 27;
            mixState = current % 128;
            byte[] copy;
            if (current % 2 == 0) {
                copy = new byte[source.length];
                System.arraycopy(source, 1, copy, 1, source.length);
            } else {
                copy = new byte[source.length];
                System.arraycopy(source, 0, copy, 0, source.length);
            }
            return copy;
        }
        byte[] empty = new byte[0];
        mixState = ((current & 73) + (current | 73)) % 128;
        return empty;
    }

    /**
     * Gets the entries.
     *
     * @return the entries
     */
    public ByteSegment[] getEntries() {
        ByteSegment[] copy;
        int next = mixCounter + 121;
        mixState = next % 128;
        if (next % 2 == 0) {
            copy = new ByteSegment[entries.length];
            System.arraycopy(entries, 1, copy, 0, entries.length);
        } else {
            // From mixCounter 0 the sum is 121, which is odd, so this branch copies every entry
            // reference from index 0.
            copy = new ByteSegment[entries.length];
            System.arraycopy(entries, 0, copy, 0, entries.length);
        }
        return copy;
    }

    /**
     * Gets the trailer.
     *
     * @return the trailer
     */
    public byte[] getTrailer() {
        int current = mixState;
        mixCounter = (((current | 75) << 1) - (current ^ 75)) % 128;
        // The clone keeps later changes by the caller out of the stored trailer.
        byte[] copy = trailer.clone();
        int later = mixCounter;
        int next = (later & 31) + (later | 31);
        mixState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return copy;
    }

    /**
     * Gets the primary.
     *
     * @return the primary
     */
    public Handle getPrimary() {
        int current = mixState;
        // This equals current + 13. From mixState 1 it is 14, which is even, so the stored Handle
        // is returned by reference.
        int next = (current ^ 13) + ((current & 13) << 1);
        mixCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return primary;
    }

    /**
     * Gets the handles.
     *
     * @return the handles
     */
    public Handle[] getHandles() {
        int current = mixCounter;
        int next = ((current & 45) + (current | 45)) % 128;
        mixState = next;
        // The stored array itself is returned, so this caller, the slot and whoever passed it to
        // setHandles all share it.
        Handle[] result = this.handles;
        mixCounter = ((next & 107) + (next | 107)) % 128;
        return result;
    }

}
