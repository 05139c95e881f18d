/*
 * Builds the readable description of a smart rule from Android string resources, choosing the
 * template by rule type. For amount rules it picks greater-than, less-than or between wording from
 * which limits are non-null. It formats each limit with the given currency symbol and inserts the
 * funding source nickname, which may be null.
 */
package com.zalvetec.smartrules.model

import android.content.Context
import com.zalvetec.data.smartrules.model.SmartRule
import com.zalvetec.data.smartrules.model.Type
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.smartrules.R
import java.math.BigDecimal

class SmartRulesResourcesImpl(
    private val context: Context
) : SmartRulesResources {
    override fun getSmartRuleDescription(
        smartRule: SmartRule,
        currencySymbol: String
    ): String {
        // Null when the rule has no funding source; it is passed to the templates as is.
        val fundingSourceName = smartRule.fundingSource?.nickname

        return when (smartRule.type) {
            Type.AMOUNT -> {
                if (smartRule.greaterThanAmountLimit != null &&
                    smartRule.lessThanAmountLimit == null
                ) {
                    var amount = BigDecimal(0)
                    // BigDecimal.valueOf of a Long gives a value with no fractional digits; the
                    // zero start value is only kept if the let does not run, which the null check
                    // above rules out.
                    smartRule.greaterThanAmountLimit?.let { amount = BigDecimal.valueOf(it.amount.toLong()) }
                    context.getString(
                        R.string.smart_rules_list_greater_than_description,
                        fundingSourceName,
                        CurrencyFormatUtil.formatCurrency(
                            context,
                            currencySymbol,
                            amount
                        )
                    )
                } else if (smartRule.greaterThanAmountLimit == null &&
                    smartRule.lessThanAmountLimit != null
                ) {
                    var amount = BigDecimal(0)
                    smartRule.lessThanAmountLimit?.let { amount = BigDecimal.valueOf(it.amount.toLong()) }
                    context.getString(
                        R.string.smart_rules_list_less_than_description,
                        fundingSourceName,
                        CurrencyFormatUtil.formatCurrency(
                            context,
                            currencySymbol,
                            amount
                        )
                    )
                } else {
                    // Covers both limits set and both null; a missing limit stays zero, so a rule
                    // with no limits reads as between zero and zero.
                    var amount1 = BigDecimal(0)
                    smartRule.greaterThanAmountLimit?.let { amount1 = BigDecimal.valueOf(it.amount.toLong()) }
                    var amount2 = BigDecimal(0)
                    smartRule.lessThanAmountLimit?.let { amount2 = BigDecimal.valueOf(it.amount.toLong()) }
                    context.getString(
                        R.string.smart_rules_list_between_description,
                        fundingSourceName,
                        CurrencyFormatUtil.formatCurrency(
                            context,
                            currencySymbol,
                            amount1
                        ),
                        CurrencyFormatUtil.formatCurrency(
                            context,
                            currencySymbol,
                            amount2
                        )
                    )
                }
            }
            Type.TRANSACTION_CATEGORY -> {
                val category = smartRule.transactionCategory
                // A rule without a category yields an empty string rather than a sentence.
                category?.run {
                    context.getString(
                        R.string.smart_rules_list_merchant_category_description,
                        fundingSourceName,
                        category.name
                    )
                } ?: ""
            }
            Type.TRANSACTION_MERCHANT -> {
                // Only the first merchant is named; a null or empty list passes null into the
                // template.
                val merchant = smartRule.merchants?.firstOrNull()?.name
                context.getString(
                    R.string.smart_rules_list_merchant_category_description,
                    fundingSourceName,
                    merchant
                )
            }
            // The when is used as an expression without an else branch, so each Type entry needs a
            // branch here.
            Type.UNKNOWN -> {
                ""
            }
        }
    }
}
