/*
 * ListAdapter for the vertical rewards list, whose entries are list items plus a Footer entry.
 * submitList diffs through RewardsListDiffUtil, getItemViewType routes Footer to the footer holder
 * and everything else to the item holder, and binding passes in the click callbacks. Each attached
 * list item also reports its id.
 */
package com.zalvetec.rewards.ui.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.rewards.databinding.ItemListFooterBinding
import com.zalvetec.rewards.databinding.ItemRewardsListItemBinding
import com.zalvetec.rewards.ui.shared.models.ListItemDataType

internal class RewardsListAdapter(
    val onItemClick: (ListItemDataType.ListItem) -> Unit,
    val onFooterItemClick: () -> Unit,
    val attached: (String) -> Unit
) : ListAdapter<ListItemDataType, RecyclerView.ViewHolder>(RewardsListDiffUtil()) {

    /**
     * Every entry that is not a Footer goes to the list holder, and the bind step casts it to
     * ListItem.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) is ListItemDataType.Footer) {
        FOOTER_VIEW_HOLDER
    } else {
        LIST_ITEM_VIEW_HOLDER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are left unbound.
        when (holder) {
            is RewardsListViewHolder -> {
                // Compares against the whole current list, e.g. size 5 and position 4 gives true;
                // with a Footer as the last entry, no list item hides its divider.
                val isLast = currentList.size - 1 == position
                holder.bind(getItem(position) as ListItemDataType.ListItem, onItemClick, isLast)
            }
            is RewardsFooterViewHolder -> {
                holder.bind(onFooterItemClick)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            FOOTER_VIEW_HOLDER -> {
                val binder = ItemListFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                RewardsFooterViewHolder(binder)
            }
            else -> {
                val binder = ItemRewardsListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                RewardsListViewHolder(binder)
            }
        }

    // Reports the id of each list item once its view is attached; the footer is skipped
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bindingAdapterPosition gives the position within this adapter.
        val item = getItem(holder.bindingAdapterPosition)
        if (item is ListItemDataType.ListItem) {
            attached(item.id)
        }
    }

    companion object {
        private const val LIST_ITEM_VIEW_HOLDER = 1
        private const val FOOTER_VIEW_HOLDER = 2
    }
}
