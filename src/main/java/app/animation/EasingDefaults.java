/*
 * Shares a single cubic Bézier easing with control points (0.1, 0.1) and (0.0, 1.0).
 */
package app.animation;

import androidx.compose.animation.core.Easing;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class EasingDefaults {
    public static final Easing easing = new CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f);

    public static final Easing getEasing() {
        return easing;
    }
}
