/*
 * Reads EXIF flip and rotation from an image source, then redraws a decoded bitmap so it appears
 * upright. readExifData checks policy and MIME type first and returns ExifData.EMPTY when EXIF is
 * to be ignored; applyExifOrientation turns that data into a matrix and draws through it onto a
 * new bitmap.
 */
package imageload.decode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import coil.decode.ExifOrientationPolicy;

import androidx.exifinterface.media.ExifInterface;

import imaging.BitmapUtils;

import okio.BufferedSource;

public final class ExifTransformer {
    public static final ExifTransformer INSTANCE = new ExifTransformer();
    public static final Paint paint = new Paint(3);

    public final ExifData readExifData(String mimeType, BufferedSource source, ExifOrientationPolicy policy) {
        if (ExifUtils.shouldRespectExif(policy, mimeType)) {
            // peek() reads from a copy of the buffered position, so the source is not consumed and
            // the decoder still sees every byte.
            ExifInterface exifReader = new ExifInterface(new BoundedInputStream(source.peek().inputStream()));
            return new ExifData(exifReader.isFlipped(), exifReader.getRotationDegrees());
        }
        return ExifData.EMPTY;
    }

    public final Bitmap applyExifOrientation(Bitmap bitmap, ExifData exifData) {
        Bitmap createBitmap;
        // No flip and no positive rotation: the input bitmap is returned as is and nothing is
        // recycled.
        if (!exifData.isFlipped() && !ExifUtils.isRotated(exifData)) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        float width = bitmap.getWidth() / 2.0f;
        float height = bitmap.getHeight() / 2.0f;
        if (exifData.isFlipped()) {
            matrix.postScale(-1.0f, 1.0f, width, height);
        }
        if (ExifUtils.isRotated(exifData)) {
            matrix.postRotate(exifData.rotationDegrees(), width, height);
        }
        // Example: a 400x200 bitmap rotated 90 degrees about (200, 100) maps to left 100, top
        // -100, so translating by (-100, 100) lands it at the origin of a 200x400 target.
        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rectF);
        float left = rectF.left;
        float top = rectF.top;
        if (left != 0.0f || top != 0.0f) {
            matrix.postTranslate(-left, -top);
        }
        if (ExifUtils.isDimensionsSwapped(exifData)) {
            createBitmap = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), BitmapUtils.safeConfig(bitmap));
        } else {
            createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), BitmapUtils.safeConfig(bitmap));
        }
        new Canvas(createBitmap).drawBitmap(bitmap, matrix, paint);
        // The input bitmap is recycled, so callers must use only the returned one after a
        // transform.
        bitmap.recycle();
        return createBitmap;
    }


}
