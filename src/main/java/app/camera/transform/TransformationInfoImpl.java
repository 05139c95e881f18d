/*
 * Stores a crop Rect and two rotation ints in public final fields and returns them through the
 * TransformationInfo getters. It gives the type value semantics: equals and hashCode use all three
 * fields, and toString prints them. TransformationInfo.create is the factory that builds it.
 */
package app.camera.transform;

import android.graphics.Rect;

// TransformationInfo 的实现类，实现 equals()、hashCode() 和 toString()，并使用 getter 方法提供 TransformationInfo 属性。
public final class TransformationInfoImpl extends TransformationInfo {

    public final Rect cropRect;

    public final int rotationDegrees;

    public final int targetRotation;

    public TransformationInfoImpl(
            Rect cropRect,
            int rotationDegrees,
            int targetRotation) {
        // Rejecting a null cropRect here lets equals, hashCode and toString dereference it without
        // checks. The rotations have no range check, so values such as -90 or 450 are stored as
        // given.
        if (cropRect == null) {
            throw new NullPointerException("Null cropRect");
        }
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
    }

    @Override
    public Rect getCropRect() {
        return cropRect;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public int getTargetRotation() {
        return targetRotation;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit before any field comparison.
        if (o == this) {
            return true;
        }
        // Accepts any TransformationInfo, not only this class, and reads the other side through
        // its getters. Null fails instanceof and returns false. Rect equality compares
        // coordinates, not identity.
        if (o instanceof TransformationInfo) {
            TransformationInfo that = (TransformationInfo) o;
            return (this.cropRect.equals(that.getCropRect()))
                    && (this.rotationDegrees == that.getRotationDegrees())
                    && (this.targetRotation == that.getTargetRotation());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Each step multiplies the running value and then XORs in the next field, so the same
        // values in swapped fields generally hash differently. It hashes exactly the fields that
        // equals compares, so equal instances of this class hash alike.
        h$ *= 1000003;
        h$ ^= cropRect.hashCode();
        h$ *= 1000003;
        h$ ^= rotationDegrees;
        h$ *= 1000003;
        h$ ^= targetRotation;
        return h$;
    }

    @Override
    public String toString() {
        return "TransformationInfo{"
                + "cropRect=" + cropRect + ", "
                + "rotationDegrees=" + rotationDegrees + ", "
                + "targetRotation=" + targetRotation
                + "}";
    }

}
