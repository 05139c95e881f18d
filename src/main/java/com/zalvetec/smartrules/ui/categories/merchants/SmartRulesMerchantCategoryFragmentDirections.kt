/*
 * The private constructor leaves the companion factory as the only entry point, and it returns an
 * action-only NavDirections for the list-fragment action with no arguments.
 */
package com.zalvetec.smartrules.ui.categories.merchants

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.smartrules.R

class SmartRulesMerchantCategoryFragmentDirections private constructor() {
    companion object {
        fun actionSmartRulesMerchantFragmentToSmartRulesListFragment(): NavDirections =
            ActionOnlyNavDirections(
                actionId = R.id.action_smartRulesMerchantFragment_to_smartRulesListFragment
            )
    }
}
