/*
 * Describes a selection spread over indexed entries. It exposes where its start and end fall, the
 * SelectableInfo for each handle, whether the handles have crossed, and an overlap test against
 * another layout. A raw Function1 callback can be registered for selection changes.
 */
package app.selection;

import androidx.compose.foundation.text.selection.Selection;

import kotlin.jvm.functions.Function1;

public interface SelectionLayout {
    int getEndOffsetIndex();
    androidx.compose.foundation.text.selection.SelectableInfo getEndHandle();
    androidx.compose.foundation.text.selection.SelectableInfo getEndHandleInfo();
    boolean hasSelection();
    CrossingState getCrossingState();
    void setOnSelectionChange(Function1 function1);
    Selection getSelection();
    int getSize();
    boolean overlapsWith(SelectionLayout selectionLayout);
    int getStartOffsetIndex();
    androidx.compose.foundation.text.selection.SelectableInfo getStartHandle();
    androidx.compose.foundation.text.selection.SelectableInfo getStartHandleInfo();
}
