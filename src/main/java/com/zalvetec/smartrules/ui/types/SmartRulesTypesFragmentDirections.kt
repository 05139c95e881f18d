/*
 * Builds the three navigation actions that lead from the rule types screen to the amount, merchant
 * and category screens. Each action carries only its action id and passes no arguments.
 */
package com.zalvetec.smartrules.ui.types

import com.zalvetec.smartrules.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class SmartRulesTypesFragmentDirections private constructor() {
    companion object {
        fun actionSmartRulesTypesFragmentToSmartRulesAmountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_smartRulesTypesFragment_to_smartRulesAmountFragment)
        fun actionSmartRulesTypesFragmentToSmartRulesMerchantFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_smartRulesTypesFragment_to_smartRulesMerchantFragment)
        fun actionSmartRulesTypesFragmentToSmartRulesCategoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_smartRulesTypesFragment_to_smartRulesCategoryFragment)
    }
}
