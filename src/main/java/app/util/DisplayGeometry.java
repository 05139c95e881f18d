package app.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.view.Display;
import android.view.Surface;

import androidx.camera.core.impl.utils.CameraOrientationUtil;

import app.camera.transform.TransformationInfo;

/**
 * Utility functions for display and transform related computation.
 */

public abstract class DisplayGeometry
{
	/**
	 * Shared mutable instance. Changing it would alter every matrix built afterwards, so it must
	 * not be modified.
	 */
	public static final RectF NORMALIZED_RECT = new RectF(-1, -1, 1, 1);

	/**
	 * Computes the {@link TransformationInfo} for the given output size and display.
	 *
	 * @param display the display whose rotation is used.
	 */

	public static TransformationInfo computeViewPort(final Size outputsize,
	                                                 final Display display,
	                                                 final boolean hasCameraTransform,
	                                                 final int lensFacing)
	{
		// The crop rect always covers the whole output from origin 0,0. The flag is inverted
		// before it is passed on.
		return TransformationInfo.create(new Rect(0, 0, outputsize.getWidth(), outputsize.getHeight()),
		                                 CameraOrientationUtil.getRelativeImageRotation(
				                                 CameraOrientationUtil.surfaceRotationToDegrees(display.getRotation()),
				                                 lensFacing, !hasCameraTransform),
		                                 display.getRotation());
	}


	/**
	 * Creates a {@link Matrix} that maps normalized [-1, 1] coordinates to the given rect.
	 */

	public static Matrix createNormalizeMatrix(final RectF rect)
	{
		final Matrix matrix = new Matrix();
		matrix.setRectToRect(NORMALIZED_RECT, rect, Matrix.ScaleToFit.FILL);
		return matrix;
	}

	/**
	 * Creates a {@link Matrix} that maps the source rect to the destination rect, rotated by the given degrees.
	 *
	 * @param sourceRect      the source rect.
	 * @param destinationRect the destination rect.
	 */

	public static Matrix createSensorToViewMatrix(final RectF sourceRect,
	                                              final RectF destinationRect,
	                                              final int sensorRotationDegrees)
	{
		// The order matters. postRotate without a pivot turns about (0,0), which is the centre
		// only in the normalized [-1, 1] space, so rotation must come between the two rect
		// mappings.
		final Matrix matrix = new Matrix();
		// Map source rect to normalized coordinates.
		matrix.setRectToRect(sourceRect, NORMALIZED_RECT, Matrix.ScaleToFit.FILL);
		// Apply the rotation.
		matrix.postRotate(sensorRotationDegrees);
		// Then, map normalized coordinates to the destination rect.
		matrix.postConcat(createNormalizeMatrix(destinationRect));
		return matrix;
	}

	/**
	 * Returns if the input rotation degrees is sideways
	 */

	public static boolean isSideways(final int targetRotationDegrees)
	{
		// Only 0, 90, 180 and 270 are accepted. Values such as -90 or 360 throw.
		switch(targetRotationDegrees)
		{
			case 0://fallthrough
			case 180:
				return false;
			case 90://fallthrough
			case 270:
				return true;
			default:
				throw new IllegalArgumentException("Invalid rotation degrees: " + targetRotationDegrees);
		}
	}

	/**
	 * Whether the given source aspect ratio can contain target aspect ratio.
	 */

	public static boolean isAspectRatioMatch(final Size sourceSize,
	                                         final boolean isSourceSideways,
	                                         final Size targetSize,
	                                         final boolean isTargetSideways)
	{
		// Sideways sizes use the exact ratio, while others get one pixel of tolerance. For
		// 1920x1080: min = 1921/1079 ≈ 1.7804, max = 1919/1081 ≈ 1.7752.
		float sourceAspectRatioMin, sourceAspectRatioMax;
		if(isSourceSideways)
		{
			sourceAspectRatioMin = (float) sourceSize.getWidth() / sourceSize.getHeight();
			sourceAspectRatioMax = sourceAspectRatioMin;
		}
		else
		{
			// Allow one pixel of tolerance in each dimension
			sourceAspectRatioMin = ((float) sourceSize.getWidth() + 1) / (sourceSize.getHeight() - 1);
			sourceAspectRatioMax = ((float) sourceSize.getWidth() - 1) / (sourceSize.getHeight() + 1);
		}
		float targetAspectRatioMin, targetAspectRatioMax;
		if(isTargetSideways)
		{
			targetAspectRatioMin = (float) targetSize.getWidth() / targetSize.getHeight();
			targetAspectRatioMax = targetAspectRatioMin;
		}
		else
		{
			// Allow one pixel of tolerance in each dimension
			targetAspectRatioMin = ((float) targetSize.getWidth() + 1) / (targetSize.getHeight() - 1);
			targetAspectRatioMax = ((float) targetSize.getWidth() - 1) / (targetSize.getHeight() + 1);
		}
		// True when the two ranges overlap. A sideways 1280x720 target (≈1.7778) matches a
		// 1920x1080 source, since 1.7804 ≥ 1.7778 and 1.7778 ≥ 1.7752.
		return sourceAspectRatioMin >= targetAspectRatioMax
		       && targetAspectRatioMin >= sourceAspectRatioMax;
	}

	/**
	 * Converts surface rotation to degrees.
	 */

	public static int surfaceRotationToDegrees(int surfaceRotation)
	{
		// Unknown values throw IllegalStateException, unlike the IllegalArgumentException thrown
		// by isSideways.
		switch(surfaceRotation)
		{
			case Surface.ROTATION_0:
				return 0;
			case Surface.ROTATION_90:
				return 90;
			case Surface.ROTATION_180:
				return 180;
			case Surface.ROTATION_270:
				return 270;
			default:
				throw new IllegalStateException(
						"Unexpected rotation value " + surfaceRotation);
		}
	}
}
