/*
 * Loads the credit financial status for one onboarding step. The journey is converted to its API
 * type with JourneyMapper and passed to the repository together with the step. The repository's
 * response is then mapped case by case into GetCreditFinancialStatusResult, so callers use only
 * the use-case result types.
 */
package com.zalvetec.modularonboarding.credit.credit_financial_status.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_financial_status.repository.CreditFinancialStatusRepository
import com.zalvetec.onboarding_data.credit_financial_status.repository.model.GetCreditFinancialStatusResponse

class GetCreditFinancialStatusUseCase(
    private val repository: CreditFinancialStatusRepository,
) {
    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>,
    ): GetCreditFinancialStatusResult {
        val response = repository.getFinancialStatus(
            JourneyMapper.toApiOnboardingJourneyType(journey),
            step
        )
        // This when is the return value and has no else branch, so the compiler requires every
        // response case to be handled here; NotFound keeps its product name.
        return when (response) {
            is GetCreditFinancialStatusResponse.Success -> GetCreditFinancialStatusResult.Success(response.data)
            GetCreditFinancialStatusResponse.NoInternet -> GetCreditFinancialStatusResult.NoInternet
            is GetCreditFinancialStatusResponse.NotFound -> GetCreditFinancialStatusResult.NotFound(response.creditProductName)
            GetCreditFinancialStatusResponse.ServerError -> GetCreditFinancialStatusResult.ServerError
        }
    }
}
