/*
 * Holds the handle size (25 dp in each direction), a semantics key tagging handle info, and pure
 * functions that combine text direction with start-or-end flags.
 */
package app.selection;

import androidx.compose.ui.geometry.Offset;

import geometry.Offsets;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.Dp;

public abstract class SelectionHandleUtils {
    public static final float handleWidth = Dp.of(25);
    public static final float handleHeight = Dp.of(25);
    public static final SemanticsPropertyKey handleInfoTag = new SemanticsPropertyKey("SelectionHandleInfo", null, 2, null);

    /**
     * Rebuilds the offset with the Offset.n component lowered by 1.0; for example, components 10
     * and 20 become 10 and 19.
     */
    public static final long adjustOffset(long offset) {
        return Offsets.create(Offset.m(offset), Offset.n(offset) - 1.0f);
    }

    public static final float getHandleHeight() {
        return handleHeight;
    }

    public static final float getHandleWidth() {
        return handleWidth;
    }

    public static final SemanticsPropertyKey getHandleInfoTag() {
        return handleInfoTag;
    }

    /**
     * Returns true when the direction is Rtl and isStart is true, or when it is Ltr and isStart is
     * false. For example, Ltr with true gives false.
     */
    public static final boolean isDirectionMatch(ResolvedTextDirection layoutDirection,
                                                 boolean isStart) {
        return (layoutDirection == ResolvedTextDirection.Ltr && !isStart) || (layoutDirection == ResolvedTextDirection.Rtl && isStart);
    }

    /**
     * isRangeSelection is passed as isStart. For example, a start handle with Ltr and a range
     * selection gives isDirectionMatch(Ltr, true), which is false. The matching end handle gets
     * the negation, which is true.
     */
    public static final boolean isHandleOnStartSide(boolean isStartHandle,
                                                    ResolvedTextDirection layoutDirection,
                                                    boolean isRangeSelection) {
        return isStartHandle ?
                isDirectionMatch(layoutDirection, isRangeSelection) :
                !isDirectionMatch(layoutDirection, isRangeSelection);

    }

}
