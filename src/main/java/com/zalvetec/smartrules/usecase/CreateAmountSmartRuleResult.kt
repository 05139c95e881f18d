/*
 * The possible outcomes of creating an amount rule; an overlap error's rule id may be null.
 */
package com.zalvetec.smartrules.usecase

sealed class CreateAmountSmartRuleResult {
    object Success: CreateAmountSmartRuleResult()
    object NoInternet: CreateAmountSmartRuleResult()
    data class OverlappingRuleError(val overlappingRuleId: String?): CreateAmountSmartRuleResult()
    object ServerError: CreateAmountSmartRuleResult()
}
