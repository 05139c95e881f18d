/*
 * Stateless singleton implementing PointerVelocityProvider. It folds every change in the event
 * into one Offset sum, then scales the sum by a factor derived from the density.
 */
package ui.scroll;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.Density;

import java.util.List;

public final class ScrollVelocityCalculator implements PointerVelocityProvider {

    public static final ScrollVelocityCalculator INSTANCE = new ScrollVelocityCalculator();

    // Sums the deltas of all changes and scales the sum by -64dp
    @Override
    public long calculateVelocity(Density $this$calculateVelocity, c4.n_2 currentEvent, long maximumVelocity) {
        List changes = currentEvent.c();
        Offset sumX = Offset.d(Offset.b.c());
        int N = changes.size();
        // Changes are folded in list order, starting from Offset.b.c(). An empty list skips the
        // loop, and the starting value goes straight to the scaling step.
        for (int i = 0; i < N; i++) {
            PointerInputChange it = (PointerInputChange) changes.get(i);
            sumX = Offset.d(Offset.r(sumX.v(), it.m()));
        }
        return Offset.s(sumX.v(), -$this$calculateVelocity.l1(b5.f_2.i(64)));
    }
}
