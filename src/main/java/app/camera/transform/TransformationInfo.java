package app.camera.transform;

import android.graphics.Rect;

/**
 * Coordinates transformation information: a crop rect, rotation degrees and a target rotation.
 */
public abstract class TransformationInfo {

    /**
     * Gets the crop rectangle.
     */
    public abstract Rect getCropRect();

    /**
     * Gets the rotation degrees.
     */
    public abstract int getRotationDegrees();

    /**
     * Gets the target rotation.
     */
    public abstract int getTargetRotation();

    /**
     * Returns the final-field implementation, which throws NullPointerException when cropRect is
     * null.
     */
    public static TransformationInfo create(Rect cropRect, int rotationDegrees, int targetRotation) {
        return new TransformationInfoImpl(cropRect, rotationDegrees, targetRotation);
    }
}
