/*
 * Asks the repository to switch smart rules on or off, then turns its response into the matching
 * use-case result.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.smartrules.domain.SmartRulesGenericResponse
import com.zalvetec.data.smartrules.repository.SmartRulesRepository

class ToggleSmartRulesUseCase(
    private val repository: SmartRulesRepository
) {
    suspend operator fun invoke(
        enable: Boolean
    ): SmartRulesGenericResult {
        // The mapping is the same one the sort use case uses. Both must gain a branch whenever
        // SmartRulesGenericResponse gains a case.
        return when (repository.toggleSmartRules(enable)) {
            SmartRulesGenericResponse.NoInternet -> SmartRulesGenericResult.NoInternet
            SmartRulesGenericResponse.ServerError -> SmartRulesGenericResult.ServerError
            SmartRulesGenericResponse.Success -> SmartRulesGenericResult.Success
        }
    }
}
