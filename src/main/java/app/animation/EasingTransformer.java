/*
 * Maps an animation fraction through the shared EasingDefaults curve.
 */
package app.animation;

public final class EasingTransformer {
    public static final EasingTransformer instance = new EasingTransformer();

    public final float transform(float f) {
        return EasingDefaults.getEasing().transform(f);
    }
}
