/*
 * Places a popup at the anchor's top-left corner plus an offset read from an OffsetSupplier,
 * rounded to integers, plus the alignment's term for the popup size. The last accepted offset is
 * kept in lastPosition and reused whenever the supplier returns an offset that Offsets.isValid
 * rejects.
 */
package app.selection;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;

import geometry.Offsets;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import unit.OffsetRounding;

public final class PopupPositionCalculator implements PopupPositionProvider {

    public final Alignment alignment;
    public final OffsetSupplier positionProvider;
    // 存放上一次的位置。positionProvider 返回无效位置时沿用它。
    public long lastPosition = Offset.b.c();


    public PopupPositionCalculator(Alignment alignment, OffsetSupplier offsetSupplier) {
        this.alignment = alignment;
        this.positionProvider = offsetSupplier;
    }


    @Override // androidx.compose.ui.window.PopupPositionProvider
    public long calculatePosition_llwVHH4(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        long position = this.positionProvider.getOffset();
        // When the offset is invalid, the popup stays where it was last placed instead of jumping.
        if (!Offsets.isValid(position)) {
            position = this.lastPosition;
        }
        // Written on every call, even when it only stores the fallback again.
        this.lastPosition = position;
        // Sums three parts: the anchor's top-left, the offset passed through OffsetRounding.round,
        // and what alignment.a returns for popupContentSize, a zero IntSize and the layout
        // direction.
        return IntOffset.plus(IntOffset.plus(anchorBounds.getTopLeft(), OffsetRounding.round(position)), this.alignment.a(popupContentSize, IntSize.Companion.getZero(), layoutDirection));
    }
}
