/*
 * defaultVelocityTracker ignores its receiver and always returns the shared
 * ScrollVelocityCalculator instance.
 */
package ui.scroll;

public abstract class ScrollDefaults {

    public static final PointerVelocityProvider defaultVelocityTracker(i4.d_2 $this$defaultVelocityTracker) {
        return ScrollVelocityCalculator.INSTANCE;
    }
}
