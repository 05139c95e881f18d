/*
 * A FrameLayout that inflates list_item_progress into itself and acts as a ListItem child,
 * reporting the END position by default.
 */
package com.zalvetec.subscribe.ui.manageSubscriptionDetails.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.subscribe.R

internal class ListItemProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ListItem.ListItemChild {

    override var position: ListItem.ListItemChildPosition = ListItem.ListItemChildPosition.END

    init {
        // View.inflate with this as the root attaches the layout's views under this FrameLayout
        // during construction.
        View.inflate(context, R.layout.list_item_progress, this)
    }
}
