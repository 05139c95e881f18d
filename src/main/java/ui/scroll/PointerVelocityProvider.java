/*
 * Computes a long result from a density, a pointer event and a maximum velocity.
 */
package ui.scroll;

import androidx.compose.ui.unit.Density;

public interface PointerVelocityProvider {
    long calculateVelocity(Density density, c4.n_2 pointerEvent, long maximumVelocity);
}
