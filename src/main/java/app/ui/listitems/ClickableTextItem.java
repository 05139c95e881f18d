/*
 * A text row that can also act as its own click handler.
 */
package app.ui.listitems;

import android.view.View;

public interface ClickableTextItem extends TextItem, View.OnClickListener {
}
