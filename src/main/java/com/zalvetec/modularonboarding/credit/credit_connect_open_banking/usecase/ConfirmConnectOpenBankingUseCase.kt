/*
 * Confirms the open-banking connection step for a journey. The journey is converted to its API
 * type, the repository is called with that type and the step, and each repository response is
 * mapped to the matching result value.
 */
package com.zalvetec.modularonboarding.credit.credit_connect_open_banking.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.modularonboarding.credit.credit_connect_open_banking.model.ConfirmConnectOpenBankingResult
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_connect_open_banking.repository.CreditConnectOpenBankingRepository
import com.zalvetec.onboarding_data.credit_connect_open_banking.repository.model.ConfirmConnectOpenBankingResponse

class ConfirmConnectOpenBankingUseCase(
    private val repository: CreditConnectOpenBankingRepository
) {
    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): ConfirmConnectOpenBankingResult {
        // The repository call takes this converted API type rather than the navigation Journey, so
        // the conversion has to happen first.
        val type = JourneyMapper.toApiOnboardingJourneyType(journey)
        // The when has no else branch, so it must cover every response case, and any new response
        // subtype has to be mapped here. Success is smart-cast, which is what makes its details
        // readable.
        return when (val result = repository.confirmConnectOpenBanking(type, step)) {
            ConfirmConnectOpenBankingResponse.NoInternet -> ConfirmConnectOpenBankingResult.NoInternet
            ConfirmConnectOpenBankingResponse.ServerError -> ConfirmConnectOpenBankingResult.ServerError
            is ConfirmConnectOpenBankingResponse.Success -> ConfirmConnectOpenBankingResult.Success(result.details)
        }
    }
}
