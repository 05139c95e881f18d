/*
 * Overscroll settings whose default methods delegate to the shared Defaults object; DEFAULT_CONFIG
 * is an implementation that overrides nothing.
 */
package ui.scroll;

public interface OverscrollSpec {

    Defaults DEFAULTS = Defaults.INSTANCE;

    default float computeOverscroll(float delta, float currentOffsetPx, float maxOffsetPx) {
        return DEFAULTS.computeOverscroll(delta, currentOffsetPx, maxOffsetPx);
    }

    default u1.g_2 getAnimationSpec() {
        return DEFAULTS.getDefaultAnimationSpec();
    }

    final class Defaults {

        public static final Defaults INSTANCE = new Defaults();

        public static final u1.g_2 DEFAULT_ANIMATION_SPEC = androidx.compose.animation.core.a_2.j(0.0F, 0.0F, null, 7, null);

        public static final OverscrollSpec DEFAULT_CONFIG = new OverscrollSpec() {};

        public final float computeOverscroll(float delta, float currentOffsetPx, float maxOffsetPx) {
            float consumed;
            float newOffset = currentOffsetPx + delta;
            // Returns the part of delta that lands past maxOffsetPx, capped at the size of delta.
            // With max 100, current 90 and delta 20, the new offset is 110 and 10 is returned;
            // current 120 with delta 5 returns 5. Positive deltas that end at or below the max,
            // and negative ones that stay above it, return 0.
            if ((delta >= 0.0f && newOffset <= maxOffsetPx) || (delta < 0.0f && newOffset > maxOffsetPx)) {
                consumed = 0.0f;
            } else {
                float absDelta = Math.abs(delta);
                float overscroll = newOffset - maxOffsetPx;
                consumed = absDelta < Math.abs(overscroll) ? delta : overscroll;
            }
            return consumed;
        }

        public final OverscrollSpec getDefaultConfig() {
            return DEFAULT_CONFIG;
        }

        public final u1.g_2 getDefaultAnimationSpec() {
            return DEFAULT_ANIMATION_SPEC;
        }
    }
}
