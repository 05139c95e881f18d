/*
 * Shows pending reward rows through the shared list adapter, using the item_pending_reward layout
 * and the given click callback. The binder fills each row's text and amounts, adds the optional
 * tinted subtitle icon, and hides the divider on the last row.
 */
package com.zalvetec.rewards.ui.pending.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.zalvetec.design.adapters.ListRecyclerViewAdapter
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.listItem.ListItemCurrency
import com.zalvetec.rewards.R
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

class PendingRewardItemAdapter(
        val onItemClick: (PendingRewardItem) -> Unit
) : ListRecyclerViewAdapter<PendingRewardItem>(
        R.layout.item_pending_reward,
        ItemBinder(),
        onItemClick
) {

    class ItemBinder : ListRecyclerViewAdapter.ItemBinder<PendingRewardItem> {
        override fun bindItem(view: View, item: PendingRewardItem) {
            val listItem = view.findViewById<ListItem>(R.id.pendingRewardsItem)
            val listItemCurrency = view.findViewById<ListItemCurrency>(R.id.pendingRewardsItemCurrency)
            listItem.title.text = item.merchantName
            listItem.subtitle.text = item.subtitle
            val subtitleIcon: Drawable? =
                    item.subtitleIcon?.let { ContextCompat.getDrawable(listItem.context, it) }
            // SRC_ATOP in the subtitle's text colour tints the icon to match its text.
            subtitleIcon?.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(listItem.subtitle.currentTextColor, BlendModeCompat.SRC_ATOP)
            val iconSize = view.context.resources.getDimensionPixelSize(R.dimen.pending_offer_icon_size)
            val iconPadding = view.context.resources.getDimensionPixelSize(R.dimen.pending_offer_icon_padding)
            // setCompoundDrawables uses the drawable's existing bounds, so they must be set first
            // or the icon draws at zero size.
            subtitleIcon?.setBounds(0, 0, iconSize, iconSize)
            // Wrapped width keeps the end icon next to the text instead of at the view's far edge.
            listItem.subtitle.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            // A null icon clears one left by an earlier binding of a reused view.
            listItem.subtitle.setCompoundDrawables(null, null, subtitleIcon, null)
            listItem.subtitle.compoundDrawablePadding = iconPadding
            listItem.divider.visibility =
                    if (item.lastItem) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            listItemCurrency.currency.text = item.amount
            listItemCurrency.subCurrency.text = item.originalAmount
        }
    }
}
