/*
 * The possible outcomes of creating a category rule; an overlap error's rule id may be null.
 */
package com.zalvetec.smartrules.usecase

sealed class CreateCategorySmartRuleResult {
    object Success: CreateCategorySmartRuleResult()
    object NoInternet: CreateCategorySmartRuleResult()
    data class OverlappingRuleError(val overlappingRuleId: String?): CreateCategorySmartRuleResult()
    object ServerError: CreateCategorySmartRuleResult()
}
