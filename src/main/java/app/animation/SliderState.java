/*
 * Declares conversions between float positions and values, plus range bounds and a validity check.
 */
package app.animation;

public interface SliderState {
    Object valueFor(float pos, boolean mode);

    float getMaxValue();

    float getMinValue();

    float positionOf(Object value);

    Object anchorFor(float pos);

    boolean isValid(Object hint);
}
