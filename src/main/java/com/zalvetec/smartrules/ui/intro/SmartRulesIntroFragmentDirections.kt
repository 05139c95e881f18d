/*
 * Supplies the one navigation action from the intro screen to the smart rules list. The action
 * carries no arguments, so ActionOnlyNavDirections is enough.
 */
package com.zalvetec.smartrules.ui.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalvetec.smartrules.R

class SmartRulesIntroFragmentDirections private constructor() {
    companion object {
        fun actionSmartRulesIntroFragmentToSmartRulesListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_smartRulesIntroFragment_to_smartRulesListFragment)
    }
}
