/*
 * Lists search results that mix merchants and categories, with each row showing a title and an
 * icon and passing the tapped result to the constructor callback. onBindViewHolder tells bind
 * whether a row is the last one so bind can hide its divider, and bind picks the text and icon by
 * the result's type. Clicks are wired once per holder, and the result is found from the holder's
 * position at tap time.
 */
package com.zalvetec.smartrules.ui.categories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.databinding.ItemSmartRuleMerchantOptionBinding
import com.zalvetec.smartrules.ext.loadMerchantLogo
import com.zalvetec.smartrules.model.MerchantSearchResult
import com.zalvetec.smartrules.model.SearchItemType
import com.zalvetec.smartrules.model.SmartRulesResources

class SmartRulesMerchantSearchListAdapter(
    private val onMerchantClick: (MerchantSearchResult) -> Unit
) : ListAdapter<MerchantSearchResult, SmartRulesMerchantSearchListAdapter.MerchantViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        // The last row is found by comparing with itemCount at bind time: in a list of 4, position
        // 3 hides its divider.
        val isLastItem = position == itemCount - 1
        val merchant = getItem(position)
        holder.bind(merchant, isLastItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        val binding = ItemSmartRuleMerchantOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MerchantViewHolder(binding).apply {
            setOnMerchantClickListener {
                val position = bindingAdapterPosition
                // A holder with no valid adapter position, such as one being removed, ignores the
                // tap instead of calling getItem with NO_POSITION.
                if (position == RecyclerView.NO_POSITION) return@setOnMerchantClickListener
                val merchant = getItem(position)
                onMerchantClick(merchant)
            }
        }
    }

    inner class MerchantViewHolder(private val binding: ItemSmartRuleMerchantOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(merchantSearchResult: MerchantSearchResult, isLastItem: Boolean) {
            binding.smartRuleMerchant.divider.isVisible = !isLastItem

            // A merchant shows its own name and a logo loaded from the result's URL. A category
            // shows its name inside a formatted title string and an icon chosen from its numeric
            // id, and a non-numeric id is passed as null.
            when (merchantSearchResult.type) {
                SearchItemType.MERCHANT -> {
                    binding.smartRuleMerchant.title.text = merchantSearchResult.name
                    binding.smartRuleMerchantIcon.loadMerchantLogo(
                        merchantName = merchantSearchResult.name,
                        merchantLogoUrl = merchantSearchResult.logoUrl
                    )
                }
                SearchItemType.CATEGORY -> {
                    binding.smartRuleMerchant.title.text =
                        binding.root.context.getString(
                            R.string.smart_rules_all_purchases_category_title,
                            merchantSearchResult.name
                        )
                    binding.smartRuleMerchantIcon.image.setImageResource(
                        SmartRulesResources.getIconId(merchantSearchResult.id.toIntOrNull())
                    )
                }
            }
        }

        fun setOnMerchantClickListener(onMerchantClick: () -> Unit) {
            binding.root.setOnClickListener { onMerchantClick() }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<MerchantSearchResult>() {
        override fun areItemsTheSame(
            oldItem: MerchantSearchResult,
            newItem: MerchantSearchResult
        ): Boolean {
            // Identity combines id and type, so a merchant and a category that share the id "7"
            // are tracked as separate rows.
            return oldItem.id == newItem.id && oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: MerchantSearchResult,
            newItem: MerchantSearchResult
        ): Boolean {
            // Contents use full equality, so any changed field, such as a new logoUrl, makes
            // DiffUtil rebind that row.
            return oldItem == newItem
        }
    }
}
