/*
 * Converts the repository's response to reordering smart rules into the use-case result type, with
 * one result for each possible response.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.smartrules.domain.SmartRulesGenericResponse
import com.zalvetec.data.smartrules.model.Type
import com.zalvetec.data.smartrules.repository.SmartRulesRepository

/***
 * Updates the sorted order of the smart rules by the given list of types
 */
class SortSmartRuleUseCase(private val repository: SmartRulesRepository) {
    suspend operator fun invoke(smartRuleTypesOrder: List<Type>): SmartRulesGenericResult {
        // This when is returned as a value and has no else branch, so it must cover every
        // SmartRulesGenericResponse case; adding a case breaks compilation here until it is
        // mapped.
        return when (repository.sortSmartRule(smartRuleTypesOrder)) {
            SmartRulesGenericResponse.NoInternet -> SmartRulesGenericResult.NoInternet
            SmartRulesGenericResponse.ServerError -> SmartRulesGenericResult.ServerError
            SmartRulesGenericResponse.Success -> SmartRulesGenericResult.Success
        }
    }
}
