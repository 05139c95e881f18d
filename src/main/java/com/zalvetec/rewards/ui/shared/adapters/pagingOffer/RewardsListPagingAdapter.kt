/*
 * Feeds paged reward items into a RecyclerView: the paging base class holds the data and diffs it
 * with RewardsListPagingDiffUtil, while RewardsListPagingViewHolder does the binding. Every
 * created row gets a click handler, and each row attached to the window reports its item's id
 * through the attached callback.
 */
package com.zalvetec.rewards.ui.shared.adapters.pagingOffer

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalvetec.rewards.databinding.ItemRewardsListItemBinding
import com.zalvetec.rewards.ui.shared.models.ListItemDataType

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

internal class RewardsListPagingAdapter(
    private val onItemClick: (ListItemDataType.ListItem) -> Unit,
    private val attached: (String) -> Unit,
) : PagingDataAdapter<ListItemDataType.ListItem, RewardsListPagingViewHolder>(
    RewardsListPagingDiffUtil()
) {
    override fun onBindViewHolder(
        holder: RewardsListPagingViewHolder,
        position: Int,
    ) {
        // For a placeholder slot that is not loaded yet, getItem returns null, and the row is left
        // unbound.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RewardsListPagingViewHolder {
        val binding = ItemRewardsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val viewHolder = RewardsListPagingViewHolder(binding)

        binding.root.setOnClickListener {
            // The position is read at click time because the holder is reused for other items;
            // NO_POSITION means the row has no current slot, so the click is dropped.
            if (viewHolder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val currentItem = getItem(viewHolder.absoluteAdapterPosition)
            if (currentItem != null)
                onItemClick.invoke(currentItem)
        }

        return viewHolder
    }

    override fun onViewAttachedToWindow(holder: RewardsListPagingViewHolder) {
        super.onViewAttachedToWindow(holder)
        val item = getItem(holder.absoluteAdapterPosition)
        item?.let {
            attached.invoke(it.id)
        }
    }
}
