/*
 * Stores a list of smart rules and looks one up by id.
 */
package com.zalvetec.smartrules.model

import com.zalvetec.data.smartrules.model.SmartRule

interface SmartRulesProvider {
    fun setSmartRules(smartRules: List<SmartRule>)
    fun getSmartRulesById(smartRuleId: String?): SmartRule?
}
