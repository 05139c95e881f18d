/*
 * Lists smart rules in two row layouts chosen by rule type. getItemViewType returns the rule's
 * Type ordinal, and onCreateViewHolder maps it back to pick a holder. AMOUNT rows use the amount
 * layout, and the other types share the merchant layout with their type remembered. A row click
 * reports the row's current position to onSmartRuleClick, and amount rows ask
 * getSmartRuleCurrencySymbol for each rule's symbol. DiffCallback matches rows by id but never
 * treats contents as equal, so each matched row is rebound on every submitted list.
 */
package com.zalvetec.smartrules.ui.list

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.ext.loadImage
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.data.smartrules.model.SmartRule
import com.zalvetec.data.smartrules.model.Type
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.smartrules.databinding.ItemSmartRulesListAmountBinding
import com.zalvetec.smartrules.databinding.ItemSmartRulesListMerchantBinding
import com.zalvetec.smartrules.ext.loadMerchantLogo
import com.zalvetec.smartrules.model.SmartRulesResources

import androidx.core.content.ContextCompat
import java.math.BigDecimal

class SmartRulesListAdapter(
    private val onSmartRuleClick: (position: Int) -> Unit,
    private val getSmartRuleCurrencySymbol: (smartRule: SmartRule) -> String
) : ListAdapter<SmartRule, SmartRulesListAdapter.SmartRuleListItemViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartRuleListItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is always an ordinal produced by getItemViewType, so indexing Type.values()
        // recovers the same constant.
        val viewHolder = when (Type.values()[viewType]) {
            Type.TRANSACTION_CATEGORY -> MerchantSmartRuleViewHolder(
                ItemSmartRulesListMerchantBinding.inflate(inflater, parent, false), Type.TRANSACTION_CATEGORY
            )

            Type.AMOUNT -> AmountSmartRuleViewHolder(
                ItemSmartRulesListAmountBinding.inflate(inflater, parent, false)
            )

            Type.TRANSACTION_MERCHANT -> MerchantSmartRuleViewHolder(
                ItemSmartRulesListMerchantBinding.inflate(inflater, parent, false), Type.TRANSACTION_MERCHANT
            )

            Type.UNKNOWN -> MerchantSmartRuleViewHolder(
                ItemSmartRulesListMerchantBinding.inflate(inflater, parent, false), Type.UNKNOWN
            )
        }
        // The listener is attached once per holder. It reads the position at click time, so it
        // follows the row's current place after inserts or moves.
        viewHolder.view.setOnClickListener { onSmartRuleClick(viewHolder.bindingAdapterPosition) }
        return viewHolder
    }

    override fun getItemViewType(position: Int) = getItem(position).type.ordinal

    override fun onBindViewHolder(holder: SmartRuleListItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MerchantSmartRuleViewHolder(
        private val binding: ItemSmartRulesListMerchantBinding,
        private val type: Type
    ) : SmartRuleListItemViewHolder(binding.root) {
        /**
         * Holds the rule from the latest bind, which the rest of bind reads.
         */
        private lateinit var smartRule: SmartRule

        override fun bind(smartRule: SmartRule) {
            this.smartRule = smartRule
            // Category rows use a bundled icon picked by the category id parsed to Int ("12" gives
            // 12, while a non-numeric id or a missing category gives null). Merchant rows load the
            // first merchant's logo. UNKNOWN rows set no icon, and because holders are created per
            // type they never carry another type's icon.
            if (type == Type.TRANSACTION_CATEGORY) {
                val icon = ContextCompat.getDrawable(
                    binding.root.context,
                    SmartRulesResources.getIconId(
                        this.smartRule.transactionCategory?.id?.let { it.toIntOrNull() }
                    )
                )
                binding.smartRuleMerchantIcon.image.setImageDrawable(icon)
            } else if (type == Type.TRANSACTION_MERCHANT) {
                binding.smartRuleMerchantIcon.loadMerchantLogo(
                    this.smartRule.merchants?.let { it.firstOrNull() }
                )
            }
            binding.smartRuleMerchantCardIcon.loadFromUrl(url = this.smartRule.fundingSource?.imageUrl)
            binding.smartRuleCondition.text = smartRule.description
            // Only the last row hides its divider. With 5 rules, position 4 hides it. If a sixth
            // rule is submitted, position 4 is rebound, because contents never compare equal, and
            // it shows the divider again.
            binding.divider.isInvisible = bindingAdapterPosition == itemCount - 1
        }
    }

    inner class AmountSmartRuleViewHolder(val binding: ItemSmartRulesListAmountBinding) :
        SmartRuleListItemViewHolder(binding.root) {
        override fun bind(smartRule: SmartRule) {
            val currencySymbol = getSmartRuleCurrencySymbol(smartRule)
            // The lower-bound label shows greaterThanAmountLimit and the upper-bound label shows
            // lessThanAmountLimit. Each amount passes through toLong() into BigDecimal, and a
            // missing limit is formatted as 0.
            binding.smartRuleLowerAmount.text = formatCurrency(
                smartRule.greaterThanAmountLimit?.let { BigDecimal.valueOf(it.amount.toLong()) } ?: BigDecimal(0),
                currencySymbol
            )
            binding.smartRuleGreaterAmount.text = formatCurrency(
                smartRule.lessThanAmountLimit?.let { BigDecimal.valueOf(it.amount.toLong()) } ?: BigDecimal(0),
                currencySymbol
            )
            // A missing limit's zero text stays hidden, because each container is visible only
            // when its limit exists.
            binding.smartRuleLowerAmountContainer.isVisible = smartRule.greaterThanAmountLimit != null
            binding.smartRuleGreaterAmountContainer.isVisible = smartRule.lessThanAmountLimit != null
            binding.smartRuleAmountCardIcon.loadImage(smartRule.fundingSource?.imageUrl)
            binding.smartRuleCondition.text = smartRule.description
            binding.divider.isInvisible = bindingAdapterPosition == itemCount - 1
        }

        private fun formatCurrency(value: BigDecimal, currencySymbol: String): SpannableStringBuilder {
            return CurrencyFormatUtil.formatCurrency(
                binding.root.context,
                currencySymbol,
                value
            )
        }
    }

    /**
     * view is public so the adapter can attach the click listener in onCreateViewHolder.
     */
    abstract class SmartRuleListItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(smartRule: SmartRule)
    }

    class DiffCallback : DiffUtil.ItemCallback<SmartRule>() {
        override fun areItemsTheSame(oldItem: SmartRule, newItem: SmartRule): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Returning false makes every item that matches by id count as changed, so it is rebound
         * on each submitList.
         */
        override fun areContentsTheSame(oldItem: SmartRule, newItem: SmartRule): Boolean {
            return false
        }
    }

}
