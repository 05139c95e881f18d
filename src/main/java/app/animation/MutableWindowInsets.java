package app.animation;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import state.ComposeState;

/**
 * Forwards every inset query to the current value, read through Compose state so that readers
 * observe later changes.
 */
public final class MutableWindowInsets implements WindowInsets {
    public final MutableState insetsState;

    public MutableWindowInsets(WindowInsets insets) {
        this.insetsState = ComposeState.mutableStateOf(insets, null, 2, null);
    }

    @Override
    public int a(Density density) {
        return getInsets().a(density);
    }

    @Override
    public int b(Density density, LayoutDirection direction) {
        return getInsets().b(density, direction);
    }

    @Override
    public int c(Density density) {
        return getInsets().c(density);
    }

    @Override
    public int d(Density density, LayoutDirection direction) {
        return getInsets().d(density, direction);
    }

    public final WindowInsets getInsets() {
        return (WindowInsets) insetsState.getValue();
    }

    /**
     * Replacing the value notifies any scope that read it through getInsets().
     */
    public final void setInsets(WindowInsets insets) {
        insetsState.setValue(insets);
    }
}
