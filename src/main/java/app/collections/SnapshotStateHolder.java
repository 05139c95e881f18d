/*
 * MutableState that also exposes its current StateRecord to callers.
 */
package app.collections;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.snapshots.StateRecord;

public interface SnapshotStateHolder extends MutableState {

    StateRecord getStateRecord();
}
