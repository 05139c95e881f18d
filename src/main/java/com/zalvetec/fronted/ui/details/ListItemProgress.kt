/*
 * Progress view for a ListItem: it inflates its own layout and sits in the end slot.
 */
package com.zalvetec.fronted.ui.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zalvetec.curveFronted.R
import com.zalvetec.design.listItem.ListItem

class ListItemProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr), ListItem.ListItemChild {
    override var position = ListItem.ListItemChildPosition.END

    init {
        View.inflate(context, R.layout.list_item_progress, this)
    }
}
