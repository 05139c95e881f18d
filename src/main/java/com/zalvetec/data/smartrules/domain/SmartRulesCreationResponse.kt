/*
 * Outcome of creating a smart rule: success, server failure, no connection, or a clash with an
 * existing rule.
 */
package com.zalvetec.data.smartrules.domain

sealed class SmartRulesCreationResponse {
    object ServerError : SmartRulesCreationResponse()
    object Success : SmartRulesCreationResponse()
    /**
     * The clashing rule's id may be null.
     */
    data class OverlappingRuleError(val overlappingRuleId: String?) :
        SmartRulesCreationResponse()

    object NoInternet : SmartRulesCreationResponse()
}
