/*
 * Binds each OfferStepItemData to an item_steps row, filling a title view and a message view of up
 * to five lines.
 */
package com.zalvetec.rewards.ui.detail.ui

import android.view.View
import com.zalvetec.design.adapters.ListRecyclerViewAdapter
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.listItem.ListItemIcon
import com.zalvetec.rewards.R

class OfferStepItemAdapter :
    ListRecyclerViewAdapter<OfferStepItemData>(R.layout.item_steps, ItemBinder()) {

    class ItemBinder : ListRecyclerViewAdapter.ItemBinder<OfferStepItemData> {
        override fun bindItem(view: View, item: OfferStepItemData) {
            val message = view.findViewById<ListItem>(R.id.step_message)

            val title = view.findViewById<ListItemIcon>(R.id.step_title)

            message.title.maxLines = MAX_LINES
            // With no ellipsize, a message longer than MAX_LINES is cut off with no ellipsis.
            message.title.ellipsize = null
            message.title.text = item.message
            // The divider is hidden only for the last step, so no line trails the final row.
            message.divider.visibility =
                if (item.lastItem) View.GONE else View.VISIBLE
            title.title.text = item.title
        }
    }

    companion object {
        const val MAX_LINES = 5
    }
}
