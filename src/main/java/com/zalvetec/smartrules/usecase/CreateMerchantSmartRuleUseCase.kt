/*
 * Creates a merchant smart rule for the given merchants and funding source through the repository.
 * It maps each creation response onto the use-case result with the same name, so callers never
 * handle the repository's response type. An overlap failure carries the conflicting rule's id
 * along.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.smartrules.domain.SmartRulesCreationResponse
import com.zalvetec.data.smartrules.repository.SmartRulesRepository

class CreateMerchantSmartRuleUseCase(val repository: SmartRulesRepository) {

	suspend operator fun invoke(
		merchants: List<String>,
		fundingSourceId: String
	): CreateMerchantSmartRuleResult {
		return when (val response = repository.createMerchantSmartRule(merchants, fundingSourceId)) {
			SmartRulesCreationResponse.NoInternet -> CreateMerchantSmartRuleResult.NoInternet
			is SmartRulesCreationResponse.OverlappingRuleError -> CreateMerchantSmartRuleResult.OverlappingRuleError(
				response.overlappingRuleId
			)
			SmartRulesCreationResponse.ServerError -> CreateMerchantSmartRuleResult.ServerError
			SmartRulesCreationResponse.Success -> CreateMerchantSmartRuleResult.Success
		}
	}

}
