/*
 * Creates an amount-limit smart rule through the repository and maps each creation response onto
 * the matching CreateAmountSmartRuleResult. The amounts, currency and funding source id are passed
 * to the repository unchanged, with no checks made here.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.smartrules.domain.SmartRulesCreationResponse
import com.zalvetec.data.smartrules.model.SmartRuleAmountLimit
import com.zalvetec.data.smartrules.repository.SmartRulesRepository

class CreateAmountSmartRuleUseCase(
    val repository: SmartRulesRepository
) {

    suspend operator fun invoke(
        amounts: List<SmartRuleAmountLimit>,
        currency: String,
        fundingSourceId: String
    ): CreateAmountSmartRuleResult {

        val apiResponse = repository.createAmountSmartRule(amounts, currency, fundingSourceId)

        return when (apiResponse) {
            SmartRulesCreationResponse.NoInternet -> CreateAmountSmartRuleResult.NoInternet
            SmartRulesCreationResponse.ServerError -> CreateAmountSmartRuleResult.ServerError
            is SmartRulesCreationResponse.OverlappingRuleError -> {
                // The overlapping rule id is copied as is, so a null from the repository reaches
                // the caller as null.
                CreateAmountSmartRuleResult.OverlappingRuleError(apiResponse.overlappingRuleId)
            }
            SmartRulesCreationResponse.Success -> CreateAmountSmartRuleResult.Success
        }

    }

}
