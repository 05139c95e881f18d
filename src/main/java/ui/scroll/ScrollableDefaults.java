/*
 * Compose default providers for scrolling: an overscroll effect, a fling behavior kept in the
 * composition, and a rule for whether scrolling runs reversed. Both composable methods call c_2.Q
 * on entry and c_2.P on exit, each only when c_2.H() is true. Any edit must keep that pair
 * balanced.
 */
package ui.scroll;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.foundation.OverscrollEffect;

public final class ScrollableDefaults {

    public static final ScrollableDefaults INSTANCE = new ScrollableDefaults();

    public final OverscrollEffect overscrollEffect(Composer $composer, int $changed) {
        if (c_2.H()) {
            c_2.Q(1809802212, $changed, -1, "androidx.compose.foundation.gestures.ScrollableDefaults.overscrollEffect (Scrollable.kt:583)");
        }
        OverscrollEffect overscrollEffect = v1.c_2.a($composer, 0);
        if (c_2.H()) {
            c_2.P();
        }
        return overscrollEffect;
    }

    public final boolean reverseDirection(LayoutDirection layoutDirection, Orientation orientation, boolean z2) {
        // Flips z2 except for a right-to-left horizontal layout. Ltr and Horizontal with false
        // gives true, Rtl and Vertical with true gives false, and Rtl and Horizontal with false
        // stays false.
        if (layoutDirection != LayoutDirection.Rtl || orientation == Orientation.Vertical) {
            z2 = !z2;
        }
        return z2;
    }

    public final FlingBehavior flingBehavior(Composer $composer, int $changed) {
        if (c_2.H()) {
            c_2.Q(1107739818, $changed, -1, "androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior (Scrollable.kt:570)");
        }
        DecayAnimationSpec defaultDecayAnimationSpec = t1.c0_2.b($composer, 0);
        boolean invalid = $composer.T(defaultDecayAnimationSpec);
        Object remembered = $composer.A();
        // A new DefaultFlingBehavior is built and stored through $composer.r only when $composer.T
        // returns true for the decay spec or the value from A() equals Composer.a.a(). Otherwise
        // the stored object is cast and returned again.
        if (invalid || remembered == Composer.a.a()) {
            remembered = new DefaultFlingBehavior(defaultDecayAnimationSpec, null, 2, null);
            $composer.r(remembered);
        }
        DefaultFlingBehavior defaultFlingBehavior = (DefaultFlingBehavior) remembered;
        if (c_2.H()) {
            c_2.P();
        }
        return defaultFlingBehavior;
    }
}
