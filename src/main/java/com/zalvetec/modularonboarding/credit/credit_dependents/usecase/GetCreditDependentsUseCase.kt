/*
 * Fetches the stored dependents counts and the credit product name for the current onboarding step
 * and maps the repository response onto this module's result type. Like the confirm use case, it
 * never lets the repository's response types reach callers.
 */
package com.zalvetec.modularonboarding.credit.credit_dependents.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.modularonboarding.credit.credit_dependents.model.GetCreditDependentsResult
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_dependents.repository.CreditDependentsRepository
import com.zalvetec.onboarding_data.credit_dependents.repository.model.GetCreditDependentsResponse

class GetCreditDependentsUseCase(
    private val repository: CreditDependentsRepository,
) {
    /**
     * Step is passed through unchanged. Journey is converted to its API type
     * first.
     */
    suspend operator fun invoke(journey: Journey, step: OnboardingStep<out Payload>) =
        repository.getDependents(JourneyMapper.toApiOnboardingJourneyType(journey), step).run {
            // The when is the value that invoke returns and has no else branch, so each response
            // case must be mapped, and adding a case without a branch here will not compile.
            when (this) {
                GetCreditDependentsResponse.NoInternet -> GetCreditDependentsResult.NoInternet
                is GetCreditDependentsResponse.ServerError -> GetCreditDependentsResult.ServerError
                is GetCreditDependentsResponse.Success -> GetCreditDependentsResult.Success(
                    numberOfDependents = numberOfDependents,
                    numberOfDependentsLivingWithYou = numberOfDependentsLivingWithYou,
                    creditProductName = creditProductName
                )
            }
        }
}
