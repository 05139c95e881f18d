/*
 * Shows funding sources in a RecyclerView list where each row carries a radio button, and reports
 * the chosen source through onClickListener. Tapping a row checks its radio, and the radio's
 * checked listener then looks up the row's current item and invokes the listener. Binding takes
 * two paths: a payload marked SELECTED_CHANGED only updates the selected state, while any other
 * bind passes the holder the item, whether it is last in currentList, and the listener.
 */
package com.zalvetec.fundingcard.select.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.fundingcard.select.databinding.ItemFundingCardBinding
import com.zalvetec.fundingcard.select.model.FundingSource

private const val SELECTED_CHANGED = "SELECTED_CHANGED"

internal class SelectFundingSourceListAdapter :
    ListAdapter<FundingSource, SelectCardItemViewHolder>(SelectCardAdapterDiffCallback()) {

    var onClickListener: ((FundingSource) -> Unit)? = null

    init {
        // Stable ids come from getItemId below, which hashes each FundingSource id.
        this.setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCardItemViewHolder {
        val binding = ItemFundingCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectCardItemViewHolder(binding).also { holder ->
            holder.binding.listItemRadio.radio.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onClickListener?.invoke(getItem(holder.bindingAdapterPosition))
                }
            }

            holder.binding.listItem.setOnClickListener {
                holder.binding.listItemRadio.radio.isChecked = true
            }
        }
    }

    override fun onBindViewHolder(
        holder: SelectCardItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A selection-only change refreshes the selected state without a full rebind
        if (payloads.any { it == SELECTED_CHANGED }) {
            val fundingSource = getItem(position)
            holder.updateSelectedCard(fundingSource)
        } else {
            // The default implementation ignores payloads and falls through to the two-argument
            // overload below.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: SelectCardItemViewHolder, position: Int) {
        bindOptions(
            binding = holder,
            fundingSource = getItem(position),
            isLastItem = position == currentList.lastIndex
        )
    }

    private fun bindOptions(
        binding: SelectCardItemViewHolder,
        fundingSource: FundingSource,
        isLastItem: Boolean
    ) {
        binding.bind(
            model = fundingSource,
            isLastItem = isLastItem,
            callback = onClickListener
        )
    }

    override fun getItemId(position: Int): Long {
        // Two ids with equal hash codes yield the same item id.
        return getItem(position).id.hashCode().toLong()
    }
}
