/*
 * Asks the repository whether smart rules are enabled and turns each of its three responses into
 * the matching result in this package. Callers therefore work with CheckSmartRulesEnabledResult
 * rather than the data-layer response type.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.smartrules.domain.SmartRulesEnabledResponse
import com.zalvetec.data.smartrules.repository.SmartRulesRepository

class CheckSmartRulesEnabledUseCase(private val repository: SmartRulesRepository) {

    suspend operator fun invoke(): CheckSmartRulesEnabledResult {
        val repoResult = repository.areSmartRulesEnabled()

        // No else branch is needed because the three cases cover every response. Success copies
        // the boolean flag unchanged.
        return when (repoResult) {
            SmartRulesEnabledResponse.NoInternet -> CheckSmartRulesEnabledResult.NoInternet
            SmartRulesEnabledResponse.ServerError -> CheckSmartRulesEnabledResult.ServerError
            is SmartRulesEnabledResponse.Success -> {
                CheckSmartRulesEnabledResult.Success(repoResult.areSmartRulesEnabled)
            }
        }

    }

}
