/*
 * EXIF predicates: whether data is rotated, whether rotation swaps width and height, and whether a
 * policy and MIME type call for reading EXIF at all.
 */
package imageload.decode;

import coil.decode.ExifData;

import coil.decode.ExifOrientationPolicy;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public abstract class ExifUtils {
    public static final Set exifMimeTypes = kotlin.collections.SetsKt.setOf(new String[]{"image/jpeg", "image/webp", "image/heic", "image/heif"});

    public static final boolean isRotated(ExifData exifData) {
        // Only a positive angle counts; 0 or a negative value reads as unrotated.
        return exifData.getRotationDegrees() > 0;
    }

    public static final boolean isDimensionsSwapped(ExifData exifData) {
        return exifData.getRotationDegrees() == 90 || exifData.getRotationDegrees() == 270;
    }

    public static final boolean shouldRespectExif(ExifOrientationPolicy exifOrientationPolicy, String mimeType) {
        switch (exifOrientationPolicy) {
            case RESPECT_ALL:
                return true;
            case RESPECT_PERFORMANCE:
                // Only the four MIME types in exifMimeTypes qualify; a null or any other type
                // returns false.
                return mimeType != null && exifMimeTypes.contains(mimeType);
            case IGNORE:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }


}
