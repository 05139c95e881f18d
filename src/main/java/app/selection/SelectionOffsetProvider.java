/*
 * Single method mapping a SelectableInfo and an int to a long result.
 */
package app.selection;

public interface SelectionOffsetProvider {
    long findWordBoundary(androidx.compose.foundation.text.selection.SelectableInfo cursorOffset, int i);
}
