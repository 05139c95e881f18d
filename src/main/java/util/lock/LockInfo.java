/*
 * Holds one lock record: an AID with a label, a priority and a lock state that can change. Hash
 * and equality both rest on the AID, so records with the same AID match in hashed collections
 * whatever their label, priority or state. Each accessor also moves two static counters that every
 * instance shares, using additions reduced to 0..127, so the order of calls across all records
 * shapes later counter values. The nested comparator sorts ascending by priority.
 */
package util.lock;

import java.util.Comparator;
import java.util.Objects;
import sdk.payment.token.LockConstants;

public final class LockInfo implements LockConstants {

    // Rolling counters advanced by every accessor; their parity guards branches that always throw.
    private static int sequenceCounter = 1;

    /**
     * Second shared counter, written from the first; it starts at 0.
     */
    private static int sequenceState;

    private final String aid;
    private final String label;
    private final int priority;
    /**
     * The only field that changes after construction; the constructor never leaves it null, but
     * the setter stores whatever it is given.
     */
    private LockState lockStatus;

    public LockInfo(final String aid, final String label, final int priority, final LockState lockStatus) {
        this.aid = aid;
        this.label = label;
        this.priority = priority;
        // A null state defaults to UNLOCKED so a new record always reports a state.
        if (null == lockStatus) {
            this.lockStatus = LockState.UNLOCKED;
        } else {
            this.lockStatus = lockStatus;
        }
    }

    @Override
    public String getAid() {
        final int next = sequenceCounter + 95;
        final int state = next % 128;
        sequenceState = state;
        if ((next % 2) != 0) {
            throw null;
        }
        final String result = aid;
        // The XOR plus shifted-AND form equals state + 87, so state 60 gives 147 % 128 = 19.
        sequenceCounter = ((state ^ 87) + ((state & 87) << 1)) % 128;
        return result;
    }

    @Override
    public String getLabel() {
        final int counter = sequenceCounter;
        // Same identity as above, giving counter + 29; counter 1 gives 30.
        final int next = (counter ^ 29) + ((counter & 29) << 1);
        sequenceState = next % 128;
        if ((next % 2) != 0) {
            throw null;
        }
        return label;
    }

    @Override
    public LockState getLockStatus() {
        final int state = sequenceState;
        final LockState result = lockStatus;
        sequenceCounter = (state + 29) % 128;
        return result;
    }

    public void setLockStatus(final LockState lockStatus) {
        final int state = sequenceState;
        this.lockStatus = lockStatus;
        // (state & 81) + (state | 81) equals state + 81; state 50 gives 131 % 128 = 3.
        sequenceCounter = ((state & 81) + (state | 81)) % 128;
    }

    public int getPriority() {
        final int state = sequenceState;
        final int result = priority;
        sequenceCounter = (state + 37) % 128;
        return result;
    }

    @Override
    public int hashCode() {
        final int next = sequenceCounter + 67;
        sequenceState = next % 128;
        int hash;
        if ((next % 2) != 0) {
            Object[] values = new Object[1];
            values[1] = aid;
            hash = Objects.hash(values);
        } else {
            // Hashing only the AID keeps hashCode consistent with equals.
            hash = Objects.hash(aid);
        }
        final int counter = sequenceCounter;
        // ((counter | 121) << 1) - (counter ^ 121) equals counter + 121; counter 0 gives 121.
        final int check = ((counter | 121) << 1) - (counter ^ 121);
        sequenceState = check % 128;
        if ((check % 2) != 0) {
            throw null;
        }
        return hash;
    }

    // Equality is decided by the AID alone.
    @Override
    public boolean equals(final Object obj) {
        final int state = sequenceState;
        final int next = (state ^ 33) + ((state & 33) << 1);
        int counter = next % 128;
        sequenceCounter = counter;
        if ((next % 2) == 0) {
            throw null;
        }
        // The identity check returns before any AID comparison.
        if (this == obj) {
            sequenceState = ((counter ^ 97) + ((counter & 97) << 1)) % 128;
            return true;
        }
        if (!(obj instanceof LockConstants)) {
            counter++;
            sequenceState = counter % 128;
            if ((counter % 2) != 0) {
                throw null;
            }
            return false;
        }
        final LockInfo that = (LockInfo) obj;
        // A null AID on this record raises NullPointerException here, while a null AID on the
        // other record yields false.
        final boolean equal = aid.equals(that.aid);
        final int check = sequenceCounter + 7;
        sequenceState = check % 128;
        if ((check % 2) != 0) {
            int unused = 23 / 0;
        }
        return equal;
    }

    /**
     * Raw Comparator, so arguments that are not LockInfo fail at the casts with
     * ClassCastException.
     */
    public static final class PriorityComparator implements Comparator {

        /**
         * These counters are static, so all comparator instances share them.
         */
        private static int comparatorCounter;
        private static int comparatorSequence = 1;

        @Override
        public int compare(final Object obj1, final Object obj2) {
            final int next = comparatorCounter + 87;
            comparatorSequence = next % 128;
            final int parity = next % 2;
            final LockInfo lock1 = (LockInfo) obj1;
            final LockInfo lock2 = (LockInfo) obj2;
            if (parity == 0) {
                this.compareByPriority(lock1, lock2);
                throw null;
            }
            return this.compareByPriority(lock1, lock2);
        }

        // Returns the priority difference lock1 - lock2.
        public int compareByPriority(final LockInfo lock1, final LockInfo lock2) {
            final int sequence = comparatorSequence;
            comparatorCounter = ((sequence & 17) + (sequence | 17)) % 128;
            final int first = lock1.getPriority();
            final int second = -lock2.getPriority();
            final int current = comparatorSequence;
            comparatorCounter = ((current ^ 35) + ((current & 35) << 1)) % 128;
            // (first & second) + (first | second) equals first + second, which is lock1's priority
            // minus lock2's; priorities 5 and 3 give 2, so lower priorities sort first.
            return (first & second) + (first | second);
        }
    }
}
