/*
 * Holds one shared Density built with factors 1.0 and 1.0. The getter returns that same instance
 * rather than building a new one on each call.
 */
package app.compose.drawing;

import androidx.compose.ui.unit.Density;

public abstract class DefaultDensityKt {

    public static final Density DefaultDensity = androidx.compose.ui.unit.DensityKt.Density(1.0f, 1.0f);

    public static final Density getDefaultDensity() {
        return DefaultDensity;
    }
}
