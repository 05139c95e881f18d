/*
 * Accumulates pointer movement for one drag and returns null until the sum reaches a slop
 * threshold. After that it returns an offset that deltaForThreshold derives from the sum and the
 * threshold. With an orientation, only the getCrossAxis component is tested and trimmed; with a
 * null orientation, Offset.k of the whole sum is tested. The sum persists across consumeDrag
 * calls, so reset must be called between gestures.
 */
package ui.scroll;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class DragDeltaTracker {

    public final Orientation orientation;

    public long accumulatedOffset;

    public DragDeltaTracker(Orientation orientation) {
        this.orientation = orientation;
        this.accumulatedOffset = Offset.b.c();
    }

    public final Offset consumeDrag(PointerInputChange pointerInputChange, float slopThreshold) {
        long currentOffset = Offset.q(pointerInputChange.h(), pointerInputChange.k());
        this.accumulatedOffset = Offset.r(this.accumulatedOffset, currentOffset);
        // Once the threshold is reached, every later call also returns a value unless the sum
        // falls back below it.
        if (!((this.orientation == null ? Offset.k(this.accumulatedOffset) : Math.abs(getCrossAxis(this.accumulatedOffset))) >= slopThreshold)) {
            return null;
        }
        return Offset.d(deltaForThreshold(slopThreshold));
    }

    public final long deltaForThreshold(float slopThreshold) {
        long axisOffset;
        long output;
        if (this.orientation == null) {
            long noAxisDesired = this.accumulatedOffset;
            float length = Offset.k(noAxisDesired);
            long projected = Offset.h(noAxisDesired, length);
            long extraOffset = Offset.s(projected, slopThreshold);
            long output2 = Offset.q(this.accumulatedOffset, extraOffset);
            return output2;
        }
        // Moves the tested axis toward zero by the slop and keeps its sign: 30 with slop 10 gives
        // 20, and -30 gives -20. The other axis is kept whole, and the argument order to p3.g_2.a
        // follows the orientation.
        float completeAxisOverSlop = getCrossAxis(this.accumulatedOffset) - (Math.signum(getCrossAxis(this.accumulatedOffset)) * slopThreshold);
        float otherAxis = getMainAxis(this.accumulatedOffset);
        if (this.orientation == Orientation.Horizontal) {
            axisOffset = p3.g_2.a(completeAxisOverSlop, otherAxis);
        } else {
            axisOffset = p3.g_2.a(otherAxis, completeAxisOverSlop);
        }
        output = axisOffset;
        return output;
    }

    public final float getMainAxis(long j) {
        return this.orientation == Orientation.Horizontal ? Offset.n(j) : Offset.m(j);
    }

    public final float getCrossAxis(long j) {
        return this.orientation == Orientation.Horizontal ? Offset.m(j) : Offset.n(j);
    }

    public final void reset() {
        this.accumulatedOffset = Offset.b.c();
    }
}
