/*
 * Window insets whose backing value can be swapped at runtime. Every side query delegates to the
 * current insets held in Compose snapshot state. Because getInsets reads that state, code that
 * queries a side re-reads it when setInsets changes the value.
 */
package app.animation;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.SnapshotStateKt;

public final class MutableWindowInsets implements WindowInsets {
    public final MutableState insetsState;

    public MutableWindowInsets(WindowInsets insets) {
        // Under structural equality, setting insets equal to the current value is not a change and
        // notifies no readers.
        this.insetsState = SnapshotStateKt.mutableStateOf(insets, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public int getBottom(Density density) {
        return getInsets().getBottom(density);
    }

    @Override
    public int getLeft(Density density, LayoutDirection direction) {
        return getInsets().getLeft(density, direction);
    }

    @Override
    public int getTop(Density density) {
        return getInsets().getTop(density);
    }

    @Override
    public int getRight(Density density, LayoutDirection direction) {
        return getInsets().getRight(density, direction);
    }

    public final WindowInsets getInsets() {
        return (WindowInsets) insetsState.getValue();
    }

    public final void setInsets(WindowInsets insets) {
        insetsState.setValue(insets);
    }
}
