/*
 * The possible outcomes of creating a merchant rule; an overlap error's rule id may be null.
 */
package com.zalvetec.smartrules.usecase

sealed class CreateMerchantSmartRuleResult {
    object Success: CreateMerchantSmartRuleResult()
    object NoInternet: CreateMerchantSmartRuleResult()
    data class OverlappingRuleError(val overlappingRuleId: String?): CreateMerchantSmartRuleResult()
    object ServerError: CreateMerchantSmartRuleResult()
}
