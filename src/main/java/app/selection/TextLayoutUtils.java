/*
 * Computes a cursor position from a TextLayoutResult for a character offset. getHorizontalPosition
 * picks an index from before and isRtl and passes the result of a comparison on it to j.
 * getCursorOffset clamps that value into 0 to the width of B(), and clamps m for the line into 0
 * to its height.
 */
package app.selection;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextLayoutResult;

import geometry.Offsets;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.unit.IntSize;

public abstract class TextLayoutUtils {

    public static final float getHorizontalPosition(TextLayoutResult textLayoutResult, int offset, boolean before, boolean isRtl) {
        int previousOffset;
        // When before is true in LTR, or false in RTL, offset itself is used. Otherwise offset
        // minus one is used, floored at 0, so offset 0 stays 0.
        if ((before && !isRtl) || (!before && isRtl)) {
            previousOffset = offset;
        } else {
            previousOffset = Math.max(offset - 1, 0);
        }
        return textLayoutResult.j(offset, textLayoutResult.c(previousOffset) == textLayoutResult.y(offset));
    }

    public static final long getCursorOffset(TextLayoutResult textLayoutResult, int offset, boolean before, boolean isRtl) {
        int lineIndex = textLayoutResult.q(offset);
        // When q(offset) is not below n(), Offset.b.b() is returned instead of computing
        // coordinates.
        if (lineIndex >= textLayoutResult.n()) {
            return Offset.b.b();
        }
        // Out-of-range values are clamped, not rejected; for example, a horizontal value of -3
        // becomes 0.
        return Offsets.create(
                // 水平位置
                RangesKt.coerceIn(
                        getHorizontalPosition(textLayoutResult, offset, before, isRtl),
                        0f, // 最小位置
                        IntSize.getWidth(textLayoutResult.B()) // 最大位置
                ),
                // 垂直位置
                RangesKt.coerceIn(
                        textLayoutResult.m(lineIndex),
                        0f, // 最小位置
                        IntSize.getHeight(textLayoutResult.B()) // 最大位置
                )
        );
    }

}
