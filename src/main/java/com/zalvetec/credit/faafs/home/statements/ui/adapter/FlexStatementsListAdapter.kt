/*
 * Feeds a RecyclerView a mixed list of header and statement elements through ListAdapter diffing.
 * onCreateViewHolder picks a holder from the view type and attaches the click handling once.
 * onBindViewHolder then works out, from the neighbouring elements, whether each statement starts
 * or ends a run under a header and passes that to the holder. Clicks report the clicked item's id
 * through the constructor callback.
 */
package com.zalvetec.credit.faafs.home.statements.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.databinding.ListItemFlexStatementBinding
import com.zalvetec.credit.databinding.ListItemFlexStatementsHeaderBinding
import com.zalvetec.credit.faafs.home.statements.model.FlexStatementListElement

/**
 * Adapter for displaying Flex statements list
 *
 * [onStatementClick] is called when a statement is clicked, and is passed the statement ID
 */
class FlexStatementsListAdapter(private val onStatementClick: (String) -> Unit) :
    ListAdapter<FlexStatementListElement, RecyclerView.ViewHolder>(DiffCallback) {

    companion object {

        private const val TYPE_STATEMENT = 0
        private const val TYPE_HEADER = 1

    }

    /**
     * Any element that is not an Item is given the header view type, so a new element subtype
     * would be inflated as a header.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is FlexStatementListElement.Item) TYPE_STATEMENT else TYPE_HEADER

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = getItem(position)
        when {
            holder is FlexStatementHeaderViewHolder && element is FlexStatementListElement.Header ->
                holder.bind(element)
            // A run of items is bounded by headers or by the list ends. For example, in [Header,
            // Item, Item, Header, Item], position 1 is first, position 2 is last, and position 4
            // is both. The position + 1 lookup only runs when the position is not the last index,
            // so it stays in range.
            holder is FlexStatementItemViewHolder && element is FlexStatementListElement.Item ->
                holder.bind(
                    element,
                    isFirstItem = position == 0 || getItem(position - 1) is FlexStatementListElement.Header,
                    isLastItem = position == currentList.lastIndex || getItem(position + 1) is
                        FlexStatementListElement.Header
                )
            else -> error("Lumen Pay: FlexStatementsListAdapter holder has an invalid value: $holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding =
                    ListItemFlexStatementsHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                FlexStatementHeaderViewHolder(binding)
            }
            TYPE_STATEMENT -> {
                val binding =
                    ListItemFlexStatementBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                val holder = FlexStatementItemViewHolder(binding)
                // The listener is attached once per holder and reads the adapter position at click
                // time, so a recycled holder reports whatever item it currently shows. NO_POSITION
                // covers clicks while the row is being removed or its position is not yet known.
                holder.binding.listItemStatement.setOnClickListener {
                    val position = holder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val item = getItem(position)
                    if (item is FlexStatementListElement.Item) {
                        onStatementClick(item.id)
                    }
                }
                holder
            }
            else -> error("Lumen Pay: FlexStatementsListAdapter viewType has an invalid value: $viewType")
        }
    }

    /**
     * Elements count as the same only when they share a subtype and a title. Mixed subtypes never
     * match, so an item never animates into a header. Content equality then falls back to the
     * element's equals.
     */
    object DiffCallback : DiffUtil.ItemCallback<FlexStatementListElement>() {
        override fun areItemsTheSame(
            oldItem: FlexStatementListElement,
            newItem: FlexStatementListElement
        ): Boolean {
            return when {
                oldItem is FlexStatementListElement.Item && newItem is FlexStatementListElement.Item ->
                    oldItem.title == newItem.title

                oldItem is FlexStatementListElement.Header && newItem is FlexStatementListElement.Header ->
                    oldItem.title == newItem.title

                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: FlexStatementListElement,
            newItem: FlexStatementListElement
        ): Boolean {
            return oldItem == newItem
        }
    }
}
