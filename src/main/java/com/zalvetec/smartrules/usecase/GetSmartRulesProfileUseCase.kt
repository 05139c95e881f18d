/*
 * Maps the repository's profile response onto this module's result type, case for case, so callers
 * need not depend on the data-layer response classes.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.smartrules.domain.SmartRulesProfileResponse
import com.zalvetec.data.smartrules.repository.SmartRulesRepository

class GetSmartRulesProfileUseCase(
    private val repository: SmartRulesRepository,
) {
    suspend operator fun invoke(): GetSmartRulesProfileResult {
        // There is no else branch, so a new response subtype stops this from compiling until it is
        // mapped.
        return when (val response = repository.getSmartRulesProfile()) {
            SmartRulesProfileResponse.NoInternet -> GetSmartRulesProfileResult.NoInternet
            SmartRulesProfileResponse.ServerError -> GetSmartRulesProfileResult.ServerError
            is SmartRulesProfileResponse.Success -> GetSmartRulesProfileResult.Success(response.smartRulesProfile)
        }
    }
}
