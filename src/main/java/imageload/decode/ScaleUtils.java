/*
 * Scale math comparing a source size (out) with a destination size (dst) under FILL or FIT.
 * calculateSampleSize gives a power-of-two downsampling factor; the three compute*Scale methods
 * give the same ratio in double, int-input and float arithmetic, FILL taking the larger ratio so
 * the scaled source covers the target and FIT the smaller so it fits inside.
 */
package imageload.decode;

import coil.size.Scale;

import kotlin.NoWhenBranchMatchedException;

public final class ScaleUtils {
    public static final ScaleUtils INSTANCE = new ScaleUtils();

    public static final int calculateSampleSize(int outWidth, int outHeight, int dstWidth, int dstHeight, coil.size.Scale scale) {
        // Integer division then highestOneBit rounds down to a power of two; dstWidth and
        // dstHeight must be nonzero or ArithmeticException is thrown. Example: 4000x3000 into
        // 1000x1000 gives ratios 4 and 2, so FILL returns 2 and FIT returns 4; a source smaller
        // than the target gives 0, coerced to 1.
        int widthRatio = Integer.highestOneBit(outWidth / dstWidth);
        int heightRatio = Integer.highestOneBit(outHeight / dstHeight);
        switch (scale) {
            case FILL:
                return kotlin.ranges.RangesKt.coerceAtLeast(Math.min(widthRatio, heightRatio), 1);
            case FIT:
                return kotlin.ranges.RangesKt.coerceAtLeast(Math.max(widthRatio, heightRatio), 1);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final double computeDoubleScale(double outWidth, double outHeight, double dstWidth, double dstHeight, coil.size.Scale scale) {
        // Example: 400x200 into 100x100 gives 0.25 and 0.5, so FILL returns 0.5 and FIT returns
        // 0.25.
        double widthScale = dstWidth / outWidth;
        double heightScale = dstHeight / outHeight;
        switch (scale) {
            case FILL:
                return Math.max(widthScale, heightScale);
            case FIT:
                return Math.min(widthScale, heightScale);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final double computeIntScale(int outWidth, int outHeight, int dstWidth, int dstHeight, coil.size.Scale scale) {
        // Casting before dividing keeps the fraction that int division would drop.
        double widthScale = (double) dstWidth / outWidth;
        double heightScale = (double) dstHeight / outHeight;
        switch (scale) {
            case FILL:
                return Math.max(widthScale, heightScale);
            case FIT:
                return Math.min(widthScale, heightScale);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final float computeFloatScale(float outWidth, float outHeight, float dstWidth, float dstHeight, coil.size.Scale scale) {
        float widthScale = dstWidth / outWidth;
        float heightScale = dstHeight / outHeight;
        switch (scale) {
            case FILL:
                return Math.max(widthScale, heightScale);
            case FIT:
                return Math.min(widthScale, heightScale);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
