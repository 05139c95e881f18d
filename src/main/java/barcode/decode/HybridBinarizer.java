/*
 * Turns a luminance image into a black-and-white BitMatrix using local thresholds computed over
 * 8x8 pixel blocks. Images under 40 pixels in either dimension use the inherited global-histogram
 * method instead. getBlackMatrix first computes a black point per block with computeBlackPoints.
 * applyThreshold then averages each block's 5x5 neighbourhood of black points, and fillBlackBlock
 * marks each pixel at or below that average. The finished matrix is cached, so every later call
 * returns the same object.
 */
package barcode.decode;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;

public final class HybridBinarizer extends GlobalHistogramBinarizer {

    /**
     * Set by the first getBlackMatrix call in either branch and returned as is afterwards; it is
     * bound to this instance's source.
     */
    public BitMatrix matrixCache;

    /**
     * Keeps a block index in [2, max] so that a 5x5 window from index-2 to index+2 stays inside
     * the grid. Example: with 10 blocks, max is 7; index 0 becomes 2 (window 0..4) and index 9
     * becomes 7 (window 5..9).
     */
    public static int clamp(int x, int max) {
        if (x < 2) {
            return 2;
        } else if (x > max) {
            return max;
        }
        return x;
    }

    /**
     * Here stride is the image width and blockSize the image height. The last block row and column
     * are pulled back so their 8x8 window ends at the image edge. Example: width 45 gives 6 blocks
     * wide, and block 5 starts at column 37 rather than 40.
     */
    public static int[][] computeBlackPoints(byte[] data, int blocksWide, int blocksHigh, int stride, int blockSize) {
        int[][] blackPoints = new int[blocksHigh][blocksWide];
        int widthLimit = stride - 8;
        int heightLimit = blockSize - 8;
        for (int c = 0; c < blocksHigh; c++) {
            int row = c << 3;
            if (row > heightLimit) {
                row = heightLimit;
            }
            for (int i = 0; i < blocksWide; i++) {
                int col = i << 3;
                if (col > widthLimit) {
                    col = widthLimit;
                }
                int offset = (row * stride) + col;
                int average = 0;
                int min = 255;
                int max = 0;
                for (int y = 0; y < 8; y++) {
                    for (int x = 0; x < 8; x++) {
                        int pixel = data[offset + x] & 255;
                        average += pixel;
                        if (pixel < min) {
                            min = pixel;
                        }
                        if (pixel > max) {
                            max = pixel;
                        }
                    }
                    // Enough contrast already: only the sum of the remaining rows is still needed
                    if (max - min > 24) {
                        // Sums the remaining rows without tracking min or max. y finishes at 8, so
                        // the outer row loop exits after this pass.
                        for (y++, offset += stride; y < 8; y++, offset += stride) {
                            for (int x2 = 0; x2 < 8; x2++) {
                                average += data[offset + x2] & 255;
                            }
                        }
                    }
                    offset += stride;
                }
                // Shifting right by 6 divides the sum of the 64 pixels by 64.
                int average2 = average >> 6;
                if (max - min <= 24) {
                    // Flat block: assume it is lighter than its neighbours' black points
                    average2 = min / 2;
                    // Uses a weighted estimate (above + 2*left + above-left)/4, only when both
                    // neighbours exist. Example: 100, 80 and 90 give 87; a block with min 50 takes
                    // 87, while a block with min 120 keeps 120/2 = 60.
                    if (c > 0 && i > 0) {
                        int bp = (blackPoints[c - 1][i] + (blackPoints[c][i - 1] * 2) + blackPoints[c - 1][i - 1]) / 4;
                        if (min < bp) {
                            average2 = bp;
                        }
                    }
                }
                blackPoints[c][i] = average2;
            }
        }
        return blackPoints;
    }

    /**
     * xOffset and yOffset are pixel coordinates of the block's top-left corner; a pixel is set
     * black when its luminance is at or below threshold.
     */
    public static void fillBlackBlock(byte[] data, int xOffset, int yOffset, int threshold, int stride, BitMatrix matrix) {
        int y = yOffset;
        int offset = (y * stride) + xOffset;
        for (int y2 = 0; y2 < 8; y2++) {
            for (int x = 0; x < 8; x++) {
                if ((data[offset + x] & 255) <= threshold) {
                    matrix.set(xOffset + x, y + y2);
                }
            }
            offset += stride;
        }
    }

    /**
     * Block positions are clamped exactly as in computeBlackPoints, so each threshold is applied
     * to the same pixels its black point was measured on.
     */
    public static void applyThreshold(byte[] data, int blocksWide, int blocksHigh, int stride, int blockSize, int[][] blackPoints, BitMatrix matrix) {
        int widthLimit = stride - 8;
        int heightLimit = blockSize - 8;
        for (int c = 0; c < blocksHigh; c++) {
            int y = c << 3;
            if (y > heightLimit) {
                y = heightLimit;
            }
            // The window centre row is clamped separately from the block's own row, so edge blocks
            // borrow an interior 5x5 neighbourhood.
            int top = clamp(c, blocksHigh - 3);
            for (int x = 0; x < blocksWide; x++) {
                int left = x << 3;
                if (left > widthLimit) {
                    left = widthLimit;
                }
                int left2 = clamp(x, blocksWide - 3);
                // Average of the surrounding 5x5 block black points
                int average = 0;
                // dx steps through rows of the grid, not columns.
                for (int dx = -2; dx <= 2; dx++) {
                    int[] blackRow = blackPoints[top + dx];
                    int average2 = average + blackRow[left2 - 2] + blackRow[left2 - 1] + blackRow[left2] + blackRow[left2 + 1] + blackRow[left2 + 2];
                    average = average2;
                }
                // Integer average of the 25 black points.
                fillBlackBlock(data, left, y, average / 25, stride, matrix);
            }
        }
    }

    public HybridBinarizer(LuminanceSource source) {
        super(source);
    }

    /**
     * Each new source gets a new instance with an empty cache.
     */
    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new HybridBinarizer(source);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        if (this.matrixCache != null) {
            return this.matrixCache;
        }
        LuminanceSource source = getLuminanceSource();
        int width = source.getWidth();
        int height = source.getHeight();
        // Below 40 pixels there are fewer than 5 blocks in one direction, too few for a 5x5
        // window.
        if (width < 40 || height < 40) {
            this.matrixCache = super.getBlackMatrix();
        } else {
            byte[] matrix = source.getMatrix();
            // Rounds the block count up so a partial block at the edge is still covered. Example:
            // width 45 gives 5 plus 1, so 6 blocks.
            int subWidth = width >> 3;
            if ((width & 7) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 7) != 0) {
                subHeight++;
            }
            // The image width is passed as the stride and the height as the limit for clamping
            // rows.
            int[][] blackPoints = computeBlackPoints(matrix, subWidth, subHeight, width, height);
            BitMatrix newMatrix = new BitMatrix(width, height);
            applyThreshold(matrix, subWidth, subHeight, width, height, blackPoints, newMatrix);
            this.matrixCache = newMatrix;
        }
        return this.matrixCache;
    }
}
