/*
 * Owner of a StateRecord chain that can prepend records and return the first; the default
 * mergeRecords returns null for any input.
 */
package app.collections;

import androidx.compose.runtime.snapshots.StateRecord;

public interface StateRecordOwner {
    void prependStateRecord(StateRecord value);

    StateRecord firstStateRecord();

    default StateRecord mergeRecords(StateRecord first, StateRecord second, StateRecord third) {
        return null;
    }
}
