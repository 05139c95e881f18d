/*
 * Gives the navigation action from the amount screen to the smart-rules list, which takes no
 * arguments.
 */
package com.zalvetec.smartrules.ui.amount

import com.zalvetec.smartrules.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SmartRulesAmountFragmentDirections private constructor() {
  companion object {
    /**
     * Returns a new NavDirections with empty arguments.
     */
    fun actionSmartRulesAmountFragmentToSmartRulesListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smartRulesAmountFragment_to_smartRulesListFragment)
  }
}
