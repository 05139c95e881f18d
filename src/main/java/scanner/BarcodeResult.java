/*
 * Wraps a detected barcode, maps its bounding box and corner points through an optional Matrix
 * before storing them, and passes its format, text and size through, with getFormat normalising
 * the format code.
 */
package scanner;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.common.internal.Preconditions;

import geometry.AuthState;

public class BarcodeResult {

	public final detection.CacheLoaderHost result;
	public final Point[] resultPoints;
	public final Rect bounds;

	public BarcodeResult(detection.CacheLoaderHost result, Matrix
			matrix) {
		// A null result throws at once. When the matrix, box or point array is null, those values
		// are stored exactly as the result returned them.
		this.result = Preconditions.checkNotNull(result);

		Rect bounds = result.getBoundingBox();


		if (bounds != null && matrix != null) {
            AuthState.transformRect(bounds, matrix);
		}
		this.bounds = bounds;

		Point[] resultPoints = result.getCornerPoints();
		if (resultPoints != null && matrix != null) {
            AuthState.transformPoints(resultPoints, matrix);
		}
		this.resultPoints = resultPoints;
	}

	public int getFormat() {
		// Negative codes pass through unchanged, and codes from 1 to 4096, such as 256, are
		// returned as they are.
		int format = result.getFormat();
		// Formats above 4096 and format 0 are both reported as -1
		if (format <= 4096) {
			if (format == 0) {
				return -1;
			}
		} else {
			format = -1;
		}
		return format;
	}

	public String getText() {
		return result.getText();
	}

	public int getSize() {
		return result.getSize();
	}
}
