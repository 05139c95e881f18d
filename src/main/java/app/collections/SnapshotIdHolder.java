/*
 * Keeps a bit set in an atomic int, passing the value through d_2.a on each read and write.
 * addSnapshotIdBit adds a bit with a compare-and-set retry loop and returns early if the bit is
 * already present.
 */
package app.collections;

import androidx.compose.runtime.snapshots.d_2;

import androidx.compose.runtime.internal.AtomicInt;

public abstract class SnapshotIdHolder implements StateRecordOwner {
    public final AtomicInt snapshotId = new AtomicInt(0);

    public final boolean hasSnapshotIdBit(int idBit) {
        int flagsInt = this.snapshotId.get();
        return (idBit & d_2.a(flagsInt)) != 0;
    }

    public final void addSnapshotIdBit(int idBit) {
        int current;
        int updated;
        do {
            current = d_2.a(this.snapshotId.get());
            if ((current & idBit) != 0) {
                return;
            }
            updated = d_2.a(current | idBit);
        } while (!this.snapshotId.compareAndSet(current, updated));
    }
}
