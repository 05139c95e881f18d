/*
 * Navigation directions from the categories screen: a single action, with no arguments, that leads
 * to the smart rules list screen.
 */
package com.zalvetec.smartrules.ui.categories

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.smartrules.R

public class SmartRulesCategoriesFragmentDirections private constructor() {
  public companion object {
    public fun actionSmartRulesCategoryFragmentToSmartRulesListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smartRulesCategoryFragment_to_smartRulesListFragment)
  }
}
