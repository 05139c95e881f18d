/*
 * Submits a credit financial status confirmation for one onboarding step. The journey is converted
 * with JourneyMapper, and the confirmation, journey type and step are passed to the repository in
 * that order. The suspended call's response is then mapped one-to-one into
 * UpdateCreditFinancialStatusResult.
 */
package com.zalvetec.modularonboarding.credit.credit_financial_status.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_financial_status.repository.CreditFinancialStatusRepository
import com.zalvetec.onboarding_data.credit_financial_status.repository.model.ConfirmCreditFinancialStatus
import com.zalvetec.onboarding_data.credit_financial_status.repository.model.ConfirmCreditFinancialStatusResponse

class UpdateCreditFinancialStatusUseCase(
    private val repository: CreditFinancialStatusRepository,
) {
    suspend operator fun invoke(
        statusCredit: ConfirmCreditFinancialStatus,
        journey: Journey,
        step: OnboardingStep<out Payload>,
    ): UpdateCreditFinancialStatusResult {
        val response = repository.confirmFinancialStatus(
            statusCredit, JourneyMapper.toApiOnboardingJourneyType(journey), step
        )
        // This when is the return value and has no else branch, so every confirmation response
        // case must be mapped here.
        return when (response) {
            is ConfirmCreditFinancialStatusResponse.Success -> {
                // The response's details become the onboarding state in the Success result.
                UpdateCreditFinancialStatusResult.Success(response.details)
            }

            ConfirmCreditFinancialStatusResponse.NoInternet -> UpdateCreditFinancialStatusResult.NoInternet
            is ConfirmCreditFinancialStatusResponse.ServerError -> UpdateCreditFinancialStatusResult.ServerError(
                response.message
            )
        }
    }
}
