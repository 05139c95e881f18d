/*
 * Fetches smart rules through the repository and converts its response into this module's result
 * type, case for case.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.smartrules.domain.SmartRulesListResponse
import com.zalvetec.data.smartrules.repository.SmartRulesRepository

class GetSmartRulesUseCase(
    private val repository: SmartRulesRepository,
) {
    /**
     * includeDeleted defaults to false and goes unchanged to the repository.
     */
    suspend operator fun invoke(includeDeleted: Boolean = false): GetSmartRulesResult {
        return when (val response = repository.getSmartRules(includeDeleted)) {
            SmartRulesListResponse.NoInternet -> GetSmartRulesResult.NoInternet
            SmartRulesListResponse.ServerError -> GetSmartRulesResult.ServerError
            is SmartRulesListResponse.Success -> GetSmartRulesResult.Success(response.smartRules)
        }
    }
}
