/*
 * Follows one pointer from its first down and, when dragEnabledProvider allows, consumes every
 * later event of that pointer in the Initial pass. The suspending node in delegate runs this loop,
 * and a1 and l0 pass straight through to it. Focus reported through B1 is kept in focused and,
 * together with a bounds check on the down, picks the pass used while waiting for the first
 * change.
 */
package app.compat

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.d_2
import androidx.compose.ui.unit.IntSize
import c4.l0_2
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import ui.scroll.b0_2

internal abstract class DragHandlerBase(
    var dragEnabledProvider: () -> Boolean
) : DelegatingNode(), PointerInputModifierNode, o3.c_2 {
    private val delegate: SuspendingPointerInputModifierNode = m2(
        l0_2.a {
            x1.o_2.c(this) gesture@{
                // Waits for a down in the Initial pass; the gesture ends at once when its n()
                // matches neither of the two d_2.a values.
                val down = b0_2.d(this, true, PointerEventPass.Initial)
                if (!d_2.g(down.n(), d_2.a.c()) &&
                    !d_2.g(down.n(), d_2.a.a())
                ) {
                    return@gesture
                }

                // Half-open check: each of the two values read from down.h() must be at least 0
                // and below the matching value from a().
                val inBounds = Offset.m(down.h()) >= 0 &&
                    Offset.m(down.h()) < IntSize.g(a()) &&
                    Offset.n(down.h()) >= 0 &&
                    Offset.n(down.h()) < IntSize.f(a())
                // A focused node or an in-bounds press reads the pointer in Initial; any other
                // press waits for Main.
                val pass = if (focused || inBounds) {
                    PointerEventPass.Initial
                } else {
                    PointerEventPass.Main
                }

                var changed = i0(pass)
                    .c().firstOrNull { !it.p() && PointerId.d(it.f(), down.f()) && it.i() }
                // Loops while elapsed o() stays below viewConfiguration.c() and the distance from
                // the down stays within viewConfiguration.d(); it stops on the first change
                // outside either limit, or on null when no matching change arrives.
                while (changed != null && changed.o() - down.o() < viewConfiguration.c() &&
                    Offset.k(Offset.q(changed.h(), down.h())) <= viewConfiguration.d()
                ) {
                    changed = i0(pass)
                        .c().firstOrNull { !it.p() && PointerId.d(it.f(), down.f()) && it.i() }
                }
                // a change that arrives after the timeout ends the gesture
                if (changed != null && changed.o() - down.o() >= viewConfiguration.c()) {
                    changed = null
                }

                changed?.let { ptrChange ->
                    if (dragEnabledProvider()) {
                        ptrChange.a()
                        // After the first change is consumed, each later change of the same
                        // pointer is consumed in Initial until none matches.
                        var changed = i0(PointerEventPass.Initial)
                            .c().firstOrNull { !it.p() && PointerId.d(it.f(), down.f()) && it.i() }
                        while (changed != null) {
                            changed.a()
                            changed = i0(PointerEventPass.Initial)
                                .c().firstOrNull { !it.p() && PointerId.d(it.f(), down.f()) && it.i() }
                        }
                    }
                }
            }
        }
    )

    override fun a1() = delegate.a1()

    override fun l0(event: c4.n_2, pass: PointerEventPass, bounds: Long) =
        delegate.l0(event, pass, bounds)

    override fun B1(state: FocusState) {
        focused = state.isFocused
    }

    /**
     * Written only by B1 and read when each gesture picks its pass.
     */
    private var focused = false
}
