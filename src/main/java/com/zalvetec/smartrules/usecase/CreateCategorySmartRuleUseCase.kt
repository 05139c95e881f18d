/*
 * Creates a merchant-category smart rule through the repository and maps each creation response
 * onto the matching CreateCategorySmartRuleResult, case for case.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.smartrules.domain.SmartRulesCreationResponse
import com.zalvetec.data.smartrules.repository.SmartRulesRepository

class CreateCategorySmartRuleUseCase (
    val repository: SmartRulesRepository
) {

    /**
     * The category codes and funding source id go to the repository unchanged. An empty list is
     * not rejected here.
     */
    suspend operator fun invoke(categories: List<Int>, fundingSourceId: String): CreateCategorySmartRuleResult {
        val apiResponse = repository.createMerchantCategorySmartRule(categories, fundingSourceId)

        return when (apiResponse) {
            SmartRulesCreationResponse.NoInternet -> CreateCategorySmartRuleResult.NoInternet
            SmartRulesCreationResponse.ServerError -> CreateCategorySmartRuleResult.ServerError
            is SmartRulesCreationResponse.OverlappingRuleError -> {
                // A null overlapping rule id passes through unchanged.
                CreateCategorySmartRuleResult.OverlappingRuleError(apiResponse.overlappingRuleId)
            }
            SmartRulesCreationResponse.Success -> CreateCategorySmartRuleResult.Success
        }

    }

}
