/*
 * Counts consecutive taps. Each pointer event's first change is compared with the previous one,
 * and the count grows while both the timeout and slop checks pass, otherwise it restarts at 1.
 * lastChange and clickCount persist between calls, so one instance must receive every event of a
 * tap sequence, in order.
 */
package app.selection;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.input.pointer.PointerEvent;

public final class TapCounter {
    private final ViewConfiguration viewConfiguration;
    public PointerInputChange lastChange;
    public int clickCount;

    public TapCounter(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    public final int getClickCount() {
        return clickCount;
    }

    public final boolean isWithinSlop(PointerInputChange previous, PointerInputChange current) {
        return androidx.compose.foundation.text.selection.f_2.b(viewConfiguration, previous, current);
    }

    public final boolean isWithinTimeout(PointerInputChange previous, PointerInputChange current) {
        // The comparison is strictly less than. With a limit of 300, a gap of 300 starts a new
        // sequence and a gap of 299 continues it.
        return current.o() - previous.o() < viewConfiguration.a();
    }

    public final void onPointerEvent(PointerEvent pointerEvent) {
        PointerInputChange lastChange = this.lastChange;
        // Only the first change is read, so an event with an empty change list throws here.
        PointerInputChange pointerInputChange = (PointerInputChange) pointerEvent.getChanges().get(0);
        // The first event ever, with lastChange null, starts at 1. The timeout is checked before
        // the slop.
        if (lastChange == null || !isWithinTimeout(lastChange, pointerInputChange) || !isWithinSlop(lastChange, pointerInputChange)) {
            clickCount = 1;
        } else {
            clickCount++;
        }
        // Updated on every event, including restarts, so the next tap is always compared with this
        // one.
        this.lastChange = pointerInputChange;
    }
}
