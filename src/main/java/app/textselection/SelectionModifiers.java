/*
 * Builds a Compose modifier that feeds pointer and drag gestures for one selectable into a
 * SelectionRegistrar. Every callback first reads fresh LayoutCoordinates from function0 and acts
 * only when they are non-null and R() returns true. It then calls the registrar and keeps
 * lastPosition as the reference point passed to the next call. Whether this selectable currently
 * has a selection is checked with SelectionRegistrarUtils.hasSelection and selectableId.
 */
package app.textselection;

import androidx.compose.foundation.text.l0_2;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.d_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;

import app.selection.SelectionGestureCallbacks;
import app.selection.SelectionRegistrarUtils;

public abstract class SelectionModifiers {
    public static final Modifier selectionModifier(SelectionRegistrar selectionRegistrar, long selectableId, Function0<? extends LayoutCoordinates> function0) {
        // Delegates unchanged to createSelectionModifier.
        return createSelectionModifier(selectionRegistrar, selectableId, function0);
    }

    public static final Modifier createSelectionModifier(SelectionRegistrar selectionRegistrar, long selectableId, final Function0<? extends LayoutCoordinates> function0) {
        // Passes Modifier.a_5 and two gesture objects, a SelectionGestureCallbacks for pointer
        // events and an l0_2 for drags, to f_2.i.
        return androidx.compose.foundation.text.selection.f_2.i(Modifier.a_5, new SelectionGestureCallbacks() {
            // Starts at Offset.b.c() and moves only after a registrar call accepts a new point.
            public long lastPosition = Offset.b.c();

            @Override
            public boolean startSelection(long anchor, d_2 adjustment) {
                LayoutCoordinates layoutCoordinatesInvoke = (LayoutCoordinates)function0.invoke();
                if (layoutCoordinatesInvoke != null) {
                    SelectionRegistrar selectionRegistrar2 = selectionRegistrar;
                    long id = selectableId;
                    if (layoutCoordinatesInvoke.R()) {
                        selectionRegistrar2.i(layoutCoordinatesInvoke, anchor, adjustment, false);
                        this.lastPosition = anchor;
                        return SelectionRegistrarUtils.hasSelection(selectionRegistrar2, id);
                    }
                    return false;
                }
                return false;
            }

            @Override
            public boolean updateSelection(long position, d_2 adjustment) {
                LayoutCoordinates layoutCoordinatesInvoke = (LayoutCoordinates)function0.invoke();
                if (layoutCoordinatesInvoke != null) {
                    SelectionRegistrar selectionRegistrar2 = selectionRegistrar;
                    long id = selectableId;
                    if (layoutCoordinatesInvoke.R()) {
                        if (!SelectionRegistrarUtils.hasSelection(selectionRegistrar2, id)) {
                            return false;
                        }
                        // lastPosition advances only when f accepts, so the next call compares
                        // against the last accepted point, not the last seen one.
                        if (selectionRegistrar2.f(layoutCoordinatesInvoke, position, this.lastPosition, false, adjustment, false)) {
                            this.lastPosition = position;
                            return true;
                        }
                        return true;
                    }
                    return false;
                }
                return true;
            }

            @Override
            public boolean isPointOnHandle(long position) {
                LayoutCoordinates layoutCoordinatesInvoke = (LayoutCoordinates)function0.invoke();
                if (layoutCoordinatesInvoke != null) {
                    SelectionRegistrar selectionRegistrar2 = selectionRegistrar;
                    long id = selectableId;
                    if (layoutCoordinatesInvoke.R()) {
                        if (selectionRegistrar2.f(layoutCoordinatesInvoke, position, this.lastPosition, false, d_2.a_5.l(), false)) {
                            this.lastPosition = position;
                        }
                        return SelectionRegistrarUtils.hasSelection(selectionRegistrar2, id);
                    }
                    return false;
                }
                return false;
            }

            @Override
            public boolean isPointInSelection(long position) {
                LayoutCoordinates layoutCoordinatesInvoke = (LayoutCoordinates)function0.invoke();
                if (layoutCoordinatesInvoke != null) {
                    SelectionRegistrar selectionRegistrar2 = selectionRegistrar;
                    long id = selectableId;
                    if (layoutCoordinatesInvoke.R()) {
                        if (!SelectionRegistrarUtils.hasSelection(selectionRegistrar2, id)) {
                            return false;
                        }
                        if (selectionRegistrar2.f(layoutCoordinatesInvoke, position, this.lastPosition, false, d_2.a_5.l(), false)) {
                            this.lastPosition = position;
                            return true;
                        }
                        return true;
                    }
                    return false;
                }
                return true;
            }

            @Override
            public void onGestureEnd() {
                selectionRegistrar.g();
            }
        }, new l0_2() {
            // Reference point for drag updates, first set by b and moved only when f accepts a new
            // point.
            public long lastPosition;

            // Drag distance gathered since the last accepted point, reset to Offset.b.c() after b
            // and after each accepted update.
            public long currentPosition;

            {
                Offset.a_2 companion = Offset.b;
                this.lastPosition = companion.c();
                this.currentPosition = companion.c();
            }

            @Override
            public void a(long statuses) {
            }

            @Override
            public void b(long startPoint) {
                LayoutCoordinates layoutCoordinatesInvoke = (LayoutCoordinates)function0.invoke();
                if (layoutCoordinatesInvoke != null) {
                    SelectionRegistrar selectionRegistrar2 = selectionRegistrar;
                    if (!layoutCoordinatesInvoke.R()) {
                        return;
                    }
                    selectionRegistrar2.i(layoutCoordinatesInvoke, startPoint, d_2.a_5.n(), true);
                    this.lastPosition = startPoint;
                }
                if (!SelectionRegistrarUtils.hasSelection(selectionRegistrar, selectableId)) {
                    return;
                }
                this.currentPosition = Offset.b.c();
            }

            @Override
            public void c() {
            }

            @Override
            public void d(long distance) {
                LayoutCoordinates layoutCoordinatesInvoke = (LayoutCoordinates)function0.invoke();
                if (layoutCoordinatesInvoke != null) {
                    SelectionRegistrar selectionRegistrar2 = selectionRegistrar;
                    long id = selectableId;
                    if (layoutCoordinatesInvoke.R()) {
                        if (!SelectionRegistrarUtils.hasSelection(selectionRegistrar2, id)) {
                            return;
                        }
                        // Each distance is folded into currentPosition through Offset.r, and the
                        // candidate is lastPosition folded with currentPosition the same way. When
                        // f rejects it, currentPosition keeps growing for the next drag event.
                        this.currentPosition = Offset.r(this.currentPosition, distance);
                        long newPosition = Offset.r(this.lastPosition, this.currentPosition);
                        if (selectionRegistrar2.f(layoutCoordinatesInvoke, newPosition, this.lastPosition, false, d_2.a_5.n(), true)) {
                            this.lastPosition = newPosition;
                            this.currentPosition = Offset.b.c();
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
                // Calls registrar g only when this selectable still has a selection.
                if (SelectionRegistrarUtils.hasSelection(selectionRegistrar, selectableId)) {
                    selectionRegistrar.g();
                }
            }

            @Override
            public void onStop() {
                if (SelectionRegistrarUtils.hasSelection(selectionRegistrar, selectableId)) {
                    selectionRegistrar.g();
                }
            }
        });
    }
}
