/*
 * Derives Compose layout constraints and a max-lines count for text from its soft-wrap and
 * text-overflow settings.
 */
package app.textselection;

import androidx.compose.foundation.text.k0_2;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.text.style.TextOverflow;

public abstract class SizeConstraints {
    public static final long buildConstraints(long constraints, boolean softWrap, int mode, float width) {
        // The value computed by computeMaxHeight becomes the max width; min width and min height
        // are 0, and the incoming max height is kept.
        return Constraints.Companion.create(0, computeMaxHeight(constraints, softWrap, mode, width), 0, Constraints.getMaxHeight(constraints));
    }

    public static final int clampMaxLines(boolean softWrap, int mode, int maxLines) {
        // One line is forced only when soft wrap is off and overflow is ellipsis.
        if (softWrap || !TextOverflow.areEqual(mode, TextOverflow.Companion.getEllipsis())) {
            return kotlin.ranges.f_2.e(maxLines, 1);
        }
        return 1;
    }

    public static final int computeMaxHeight(long constraints, boolean softWrap, int mode, float width) {
        int maxValue;
        // The incoming max width is the limit only when it is bounded and either soft wrap is on
        // or overflow is ellipsis; otherwise the limit is Integer.MAX_VALUE.
        if ((softWrap || TextOverflow.areEqual(mode, TextOverflow.Companion.getEllipsis())) && Constraints.hasBoundedWidth(constraints)) {
            maxValue = Constraints.getMaxWidth(constraints);
        } else {
            maxValue = Integer.MAX_VALUE;
        }
        // When the min width already equals the limit, the result is fixed: min and max both 300
        // return 300 whatever width is.
        if (Constraints.getMinWidth(constraints) == maxValue) {
            return maxValue;
        }
        return kotlin.ranges.f_2.o(k0_2.a(width), Constraints.getMinWidth(constraints), maxValue);
    }
}
