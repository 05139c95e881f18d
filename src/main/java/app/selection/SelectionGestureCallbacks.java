/*
 * Callbacks a selection gesture calls to hit-test points against the selection and its handles,
 * start or extend a selection, and signal the gesture's end.
 */
package app.selection;

public interface SelectionGestureCallbacks {
    boolean isPointInSelection(long point);

    boolean isPointOnHandle(long offset);

    void onGestureEnd();

    boolean startSelection(long position, androidx.compose.foundation.text.selection.SelectionAdjustment adjustment);

    boolean updateSelection(long position, androidx.compose.foundation.text.selection.SelectionAdjustment adjustment);
}
