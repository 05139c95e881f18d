package app.collections;

import androidx.compose.runtime.snapshots.i_2;

public interface StateRecordOwner {
    void prependStateRecord(i_2 value);

    i_2 firstStateRecord();

    default i_2 mergeRecords(i_2 first, i_2 second, i_2 third) {
        return null;
    }
}
