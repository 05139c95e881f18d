package app.collections;

import androidx.compose.runtime.MutableState;

import runtime.StateHandle;

public interface SnapshotStateHolder extends MutableState {

    StateHandle getStateRecord();
}
