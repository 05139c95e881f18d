/*
 * Outcome of loading the rule list: no connection, server failure, or success with the rules.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.smartrules.model.SmartRule

sealed class GetSmartRulesResult {
    object NoInternet : GetSmartRulesResult()
    object ServerError : GetSmartRulesResult()
    data class Success(val smartRules: List<SmartRule>) :
        GetSmartRulesResult()

}
