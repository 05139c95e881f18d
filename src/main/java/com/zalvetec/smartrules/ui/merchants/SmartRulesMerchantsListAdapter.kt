/*
 * Shows merchants as a RecyclerView list and relies on ListAdapter to diff each new list against
 * the old one with DiffCallback. Callers pass data through setDataAndSubmit, which also appends it
 * to initialMerchantsList before submitting. Each row shows the merchant's name and logo, hides
 * its divider when it is the last row, and reports taps through the onMerchantClick lambda given
 * to the constructor.
 */
package com.zalvetec.smartrules.ui.merchants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.data.smartrules.model.Merchant
import com.zalvetec.smartrules.databinding.ItemSmartRuleMerchantOptionBinding
import com.zalvetec.smartrules.ext.loadMerchantLogo

internal class SmartRulesMerchantsListAdapter(
    private val onMerchantClick: (Merchant) -> Unit,
) : ListAdapter<Merchant, SmartRulesMerchantsListAdapter.MerchantViewHolder>(DiffCallback()) {

    /**
     * Every setDataAndSubmit call appends to this list and nothing here clears it, so it grows
     * across calls.
     */
    private val initialMerchantsList: MutableList<Merchant> = mutableListOf()

    inner class MerchantViewHolder(
        private val binding: ItemSmartRuleMerchantOptionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(merchant: Merchant, isLastItem: Boolean) {
            binding.smartRuleMerchant.title.text = merchant.name
            binding.smartRuleMerchant.divider.visibility = when (isLastItem) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            binding.smartRuleMerchantIcon.loadMerchantLogo(merchant)
        }

        fun setOnMerchantClickListener(onMerchantClick: () -> Unit) {
            binding.root.setOnClickListener {
                onMerchantClick()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MerchantViewHolder {
        val binding = ItemSmartRuleMerchantOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        // The listener is set once per holder and looks up the item when the tap happens, so a
        // recycled holder reports whatever item it currently shows. The NO_POSITION check skips
        // taps while the holder has no adapter position.
        return MerchantViewHolder(binding).apply {
            setOnMerchantClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onMerchantClick(getItem(bindingAdapterPosition))
            }
        }
    }

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        // With 4 items, only position 3 gets a hidden divider.
        val needToHideDivider = position == itemCount - 1
        holder.bind(getItem(position), needToHideDivider)
    }

    fun setDataAndSubmit(list: List<Merchant>) {
        initialMerchantsList.addAll(list)
        submitList(list)
    }

    /**
     * Rows match by merchantId and redraw only when Merchant equality reports a change, so a
     * merchant whose other fields change is updated in place rather than removed and inserted.
     */
    class DiffCallback : DiffUtil.ItemCallback<Merchant>() {
        override fun areItemsTheSame(
            oldItem: Merchant,
            newItem: Merchant,
        ): Boolean = oldItem.merchantId == newItem.merchantId

        override fun areContentsTheSame(
            oldItem: Merchant,
            newItem: Merchant,
        ): Boolean = oldItem == newItem
    }
}
