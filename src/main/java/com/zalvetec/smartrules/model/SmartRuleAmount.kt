/*
 * Holds an amount rule's lower and upper bounds as text, where an empty string means that bound is
 * not set. Both the limit type and the display string resource are chosen from which bounds are
 * present.
 */
package com.zalvetec.smartrules.model

import com.zalvetec.data.smartrules.model.AmountLimitType
import com.zalvetec.smartrules.R
import java.io.Serializable

data class SmartRuleAmount(
    val greaterThan: String = "",
    val lessThan: String = ""
) : Serializable {
    val amountLimitType: AmountLimitType
        get() =
            if (greaterThan.isNotEmpty() && lessThan.isEmpty()) {
                AmountLimitType.GREATER_THAN_EQUAL
            } else if (greaterThan.isEmpty() && lessThan.isNotEmpty()) {
                AmountLimitType.LESS_THAN_EQUAL
            } else {
                // Reached when both bounds are set or both are empty.
                AmountLimitType.BETWEEN
            }

    fun getStringRes(currencySymbol: String): Pair<Int, List<String>> =
        if (greaterThan.isNotEmpty() && lessThan.isEmpty()) {
            Pair(R.string.smart_rules_amount_greater_than, listOf(currencySymbol, greaterThan))
        } else if (greaterThan.isEmpty() && lessThan.isNotEmpty()) {
            Pair(R.string.smart_rules_amount_less_than, listOf(currencySymbol, lessThan))
        } else {
            // Arguments are symbol, lower, upper; input with both bounds empty also lands here,
            // with two empty strings.
            Pair(R.string.smart_rules_amount_between, listOf(currencySymbol, greaterThan, lessThan))
        }
}
