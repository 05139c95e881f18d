/*
 * Declares how a smart rule's description is built and maps category ids to icon drawables.
 */
package com.zalvetec.smartrules.model

import com.zalvetec.data.smartrules.model.SmartRule
import com.zalvetec.smartrules.R

interface SmartRulesResources {
    fun getSmartRuleDescription(
        smartRule: SmartRule,
        currencySymbol: String
    ): String

    companion object {
        /**
         * Most icons are reached by more than one id, for example both 0 and 101 give the
         * eating-out drawable, while gas is reached only by 106; null and any unlisted value, such
         * as 5, fall through to the general icon.
         */
        fun getIconId(value: Int?): Int =
            when (value) {
                0, 101 -> R.drawable.ic_smart_rule_cat_eating_out  // Restaurants
                10, 100 -> R.drawable.ic_smart_rule_cat_groceries // Groceries
                7, 102 -> R.drawable.ic_smart_rule_cat_shopping // Shopping
                1, 104 -> R.drawable.ic_smart_rule_cat_travel // Travel
                2, 105 -> R.drawable.ic_smart_rule_cat_transport // Transport
                106 -> R.drawable.ic_smart_rule_cat_gas // Gas
                3, 107 -> R.drawable.ic_smart_rule_cat_entertainment // Entertainment
                4, 108 -> R.drawable.ic_smart_rule_cat_health // Health
                8, 9, 103 -> R.drawable.ic_smart_rule_cat_subscription // Subscription
                6, 109 -> R.drawable.ic_smart_rule_cat_cash // Cash
                else -> R.drawable.ic_cat_general
            }
    }
}
