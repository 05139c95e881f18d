/*
 * Deletes one smart rule by id through the repository and maps each generic repository response
 * one to one onto the use-case result of the same name.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.smartrules.domain.SmartRulesGenericResponse
import com.zalvetec.data.smartrules.repository.SmartRulesRepository

class DeleteSmartRuleUseCase(private val repository: SmartRulesRepository) {
	suspend operator fun invoke(smartRuleId: String): SmartRulesGenericResult {
		return when (repository.deleteSmartRule(smartRuleId)) {
			SmartRulesGenericResponse.Success -> SmartRulesGenericResult.Success
			SmartRulesGenericResponse.ServerError -> SmartRulesGenericResult.ServerError
			SmartRulesGenericResponse.NoInternet -> SmartRulesGenericResult.NoInternet
		}
	}
}
