package com.zalvetec.smartrules.ui.types

import com.zalvetec.smartrules.R
import p7.a_2
import p7.z_2

/**
 * Only the companion builds directions. Each factory wraps a fixed action id and passes no
 * arguments.
 */
class SmartRulesTypesFragmentDirections private constructor() {
    companion object {
        fun actionSmartRulesTypesFragmentToSmartRulesAmountFragment(): z_2 =
            a_2(R.id.action_smartRulesTypesFragment_to_smartRulesAmountFragment)
        fun actionSmartRulesTypesFragmentToSmartRulesMerchantFragment(): z_2 =
            a_2(R.id.action_smartRulesTypesFragment_to_smartRulesMerchantFragment)
        fun actionSmartRulesTypesFragmentToSmartRulesCategoryFragment(): z_2 =
            a_2(R.id.action_smartRulesTypesFragment_to_smartRulesCategoryFragment)
    }
}
