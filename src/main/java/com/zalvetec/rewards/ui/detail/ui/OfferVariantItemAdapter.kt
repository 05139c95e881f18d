/*
 * Binds each OfferVariantItemData to an item_variants row, showing the key in a list item of up to
 * five lines and the value as a bold label.
 */
package com.zalvetec.rewards.ui.detail.ui

import android.graphics.Typeface
import android.view.View
import com.zalvetec.design.adapters.ListRecyclerViewAdapter
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.listItem.ListItemLabel
import com.zalvetec.rewards.R

class OfferVariantItemAdapter :
        ListRecyclerViewAdapter<OfferVariantItemData>(R.layout.item_variants, ItemBinder()) {

    class ItemBinder : ListRecyclerViewAdapter.ItemBinder<OfferVariantItemData> {
        override fun bindItem(view: View, item: OfferVariantItemData) {
            val keyItem = view.findViewById<ListItem>(R.id.offerVariantKey)
            val valueItem = view.findViewById<ListItemLabel>(R.id.offerVariantValue)

            keyItem.title.maxLines = MAX_LINES
            // With no ellipsize, a key longer than MAX_LINES is cut off with no ellipsis.
            keyItem.title.ellipsize = null
            keyItem.title.text = item.offerVariantKey

            keyItem.divider.visibility = if (item.lastItem) View.GONE else View.VISIBLE
            valueItem.title.text = item.offerVariantValue
            // A null typeface with Typeface.BOLD makes TextView use the default bold typeface.
            valueItem.title.setTypeface(null, Typeface.BOLD)
        }
    }

    companion object {
        const val MAX_LINES = 5
    }
}
