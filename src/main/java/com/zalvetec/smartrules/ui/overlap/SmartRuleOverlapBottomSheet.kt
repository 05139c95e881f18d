/*
 * Shows one smart rule, passed in as an argument, inside a bottom sheet and reports the user's
 * choice back through the fragment result API. newInstance stores the rule in the arguments
 * bundle, and onViewCreated reads it back. It then builds either an amount card or a
 * merchant/category card for the rule and adds that card to a container. Continue sends the rule's
 * id under OVERLAP_REQUEST_KEY, cancel sends a null id, and both then dismiss the sheet.
 */
package com.zalvetec.smartrules.ui.overlap

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.zalvetec.common.ui.ext.loadImage
import com.zalvetec.data.smartrules.model.SmartRule
import com.zalvetec.data.smartrules.model.Type
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.databinding.BottomSheetOverlapBinding
import com.zalvetec.smartrules.databinding.ItemSmartRulesListAmountBinding
import com.zalvetec.smartrules.databinding.ItemSmartRulesListMerchantBinding
import com.zalvetec.smartrules.ext.loadMerchantLogo
import com.zalvetec.smartrules.model.SmartRulesResources
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.math.BigDecimal
import java.util.Currency

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

class SmartRuleOverlapBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Listeners register for this request key and read OVERLAP_SMART_RULE_ID from the result;
         * a null id there means the user cancelled.
         */
        const val OVERLAP_REQUEST_KEY = "OVERLAP_REQUEST_KEY"
        const val OVERLAP_SMART_RULE_ID = "OVERLAP_SMART_RULE_ID"
        private const val OVERLAPPING_RULE = "OVERLAPPING_RULE"

        /**
         * bundleOf accepts the rule only if SmartRule is Parcelable or Serializable; any other
         * type makes it throw.
         */
        fun newInstance(overlappingRule: SmartRule) = SmartRuleOverlapBottomSheet().apply {
            arguments = bundleOf(OVERLAPPING_RULE to overlappingRule)
        }
    }

    /**
     * Assigned in onViewCreated, so the card builders below may only run after that assignment.
     */
    private lateinit var overlappingRule: SmartRule
    private lateinit var binding: BottomSheetOverlapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SmartRulesBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent; the binding is kept because later helpers take their Context
        // from binding.root.
        binding = BottomSheetOverlapBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the arguments lack the rule, so the sheet must be created through newInstance.
        overlappingRule = requireArguments().get(OVERLAPPING_RULE) as SmartRule
        binding.smartRuleOverlapDescription.title.visibility = View.GONE

        // Any rule type other than these three yields null, and the container is then left empty.
        val ruleView = when (overlappingRule.type) {
            Type.TRANSACTION_MERCHANT, Type.TRANSACTION_CATEGORY -> getCategoryRuleView(overlappingRule.type)
            Type.AMOUNT -> {
                getAmountRuleView()
            }
            else -> null
        }
        ruleView?.let {
            binding.smartRuleOverlapRuleContainer.addView(it)
        }

        binding.continueBtn.setOnClickListener {
            // Sends the chosen rule's id to whichever listener is registered for
            // OVERLAP_REQUEST_KEY.
            setFragmentResult(
                OVERLAP_REQUEST_KEY,
                bundleOf(
                    OVERLAP_SMART_RULE_ID to overlappingRule.id,
                ),
            )
            dismiss()
        }

        binding.cancelBtn.setOnClickListener {
            // Uses the same key as continue but sends a null id, so the listener can tell cancel
            // from continue.
            setFragmentResult(
                OVERLAP_REQUEST_KEY,
                bundleOf(
                    OVERLAP_SMART_RULE_ID to null,
                ),
            )
            dismiss()
        }
    }

    private fun getAmountRuleView(): View {
        val amountRuleBinding = ItemSmartRulesListAmountBinding.inflate(
            LayoutInflater.from(
                requireContext(),
            ),
            null,
            false,
        )

        // Currency.getInstance throws on a null code or an unknown ISO 4217 code.
        val currencySymbol = Currency.getInstance(overlappingRule.currencyCode).symbol
        // A missing limit falls back to zero, but that zero never shows, because its container is
        // hidden below.
        val lowerAmount =
            overlappingRule.greaterThanAmountLimit?.let { BigDecimal.valueOf(it.amount.toLong()) } ?: BigDecimal(0)
        amountRuleBinding.smartRuleLowerAmount.text = formatCurrency(lowerAmount, currencySymbol)

        val greaterAmount =
            overlappingRule.lessThanAmountLimit?.let { BigDecimal.valueOf(it.amount.toLong()) } ?: BigDecimal(0)
        amountRuleBinding.smartRuleGreaterAmount.text = formatCurrency(greaterAmount, currencySymbol)

        // greaterThanAmountLimit fills the lower-bound row and lessThanAmountLimit fills the upper
        // one. Each row appears only when its limit exists, so a rule with one limit shows one
        // row.
        amountRuleBinding.smartRuleLowerAmountContainer.visibility =
            if (overlappingRule.greaterThanAmountLimit != null) View.VISIBLE else View.GONE
        amountRuleBinding.smartRuleGreaterAmountContainer.visibility =
            if (overlappingRule.lessThanAmountLimit != null) View.VISIBLE else View.GONE

        // An absent funding source passes null as the image URL.
        amountRuleBinding.smartRuleAmountCardIcon.loadImage(overlappingRule.fundingSource?.imageUrl)

        amountRuleBinding.smartRuleCondition.text = overlappingRule.description
        amountRuleBinding.divider.visibility = View.GONE

        return amountRuleBinding.root
    }

    private fun getCategoryRuleView(type: Type): View {
        val categoryRuleBinding = ItemSmartRulesListMerchantBinding.inflate(
            LayoutInflater.from(
                requireContext(),
            ),
            null,
            false,
        )

        // Category rules show the category icon, merchant rules the first merchant's logo
        if (type == Type.TRANSACTION_CATEGORY) {
            // The category id string is parsed with toIntOrNull, so a non-numeric or missing id
            // reaches getIconId as null.
            categoryRuleBinding.smartRuleMerchantIcon.image.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    SmartRulesResources.getIconId(
                        overlappingRule.transactionCategory?.id?.let { it.toIntOrNull() },
                    ),
                ),
            )
        } else if (type == Type.TRANSACTION_MERCHANT) {
            // Passes null when the merchant list is null or empty, otherwise the first merchant
            // only.
            categoryRuleBinding.smartRuleMerchantIcon.loadMerchantLogo(
                overlappingRule.merchants?.let { it.firstOrNull() },
            )
        }
        categoryRuleBinding.smartRuleMerchantCardIcon.loadImage(overlappingRule.fundingSource?.imageUrl)

        categoryRuleBinding.smartRuleCondition.text = overlappingRule.description
        categoryRuleBinding.divider.visibility = View.GONE
        // The divider and right arrow are hidden, so the card shows only the icon, the
        // funding-source image and the description.
        categoryRuleBinding.rightArrow.visibility = View.GONE

        return categoryRuleBinding.root
    }

    /**
     * Despite its name, lowerAmount receives both the lower and the upper amount, and binding.root
     * supplies the Context.
     */
    private fun formatCurrency(lowerAmount: BigDecimal, currencySymbol: String): SpannableStringBuilder =
        CurrencyFormatUtil.formatCurrency(
            binding.root.context,
            currencySymbol,
            lowerAmount,
        )
}
