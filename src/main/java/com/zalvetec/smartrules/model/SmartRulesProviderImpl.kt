/*
 * Process-wide singleton whose one set is replaced wholesale by setSmartRules; a lookup returns
 * the first rule, in insertion order, whose id matches.
 */
package com.zalvetec.smartrules.model

import com.zalvetec.data.smartrules.model.SmartRule

object SmartRulesProviderImpl : SmartRulesProvider {
    private val rules = mutableSetOf<SmartRule>()

    override fun setSmartRules(smartRules: List<SmartRule>) {
        rules.clear()
        rules.addAll(smartRules)
    }

    override fun getSmartRulesById(smartRuleId: String?): SmartRule? = rules.find { it.id == smartRuleId }
}
