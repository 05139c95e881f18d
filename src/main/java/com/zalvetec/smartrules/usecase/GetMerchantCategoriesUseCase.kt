/*
 * Fetches merchant categories from the smart rules repository and maps each response case onto the
 * use-case result of the same name. On success it passes the category list through unchanged.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.smartrules.domain.SmartRulesMerchantResponse
import com.zalvetec.data.smartrules.repository.SmartRulesRepository

class GetMerchantCategoriesUseCase(private val repository: SmartRulesRepository) {
	suspend operator fun invoke(): GetMerchantCategoriesResult {
		return when (val response = repository.getMerchantCategories()) {
			is SmartRulesMerchantResponse.Success -> GetMerchantCategoriesResult.Success(response.merchantsCategories)
			SmartRulesMerchantResponse.ServerError -> GetMerchantCategoriesResult.ServerError
			SmartRulesMerchantResponse.NoInternet -> GetMerchantCategoriesResult.NoInternet
		}
	}
}
