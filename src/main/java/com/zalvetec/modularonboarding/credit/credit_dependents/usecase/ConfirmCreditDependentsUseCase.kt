/*
 * Sends the user's two dependents counts to the repository for the current onboarding step and
 * turns the data-layer response into this module's own result type, so callers never handle
 * repository response classes. The call suspends, so it has to run inside a coroutine.
 */
package com.zalvetec.modularonboarding.credit.credit_dependents.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.modularonboarding.credit.credit_dependents.model.ConfirmCreditDependentsResult
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_dependents.repository.CreditDependentsRepository
import com.zalvetec.onboarding_data.credit_dependents.repository.model.ConfirmCreditDependentsResponse

class ConfirmCreditDependentsUseCase(
    private val repository: CreditDependentsRepository,
) {
    /**
     * Journey is converted to its API type before the call. Step is passed through. ServerError details are dropped, and only Success carries the next step.
     */
    suspend operator fun invoke(
        numberOfDependents: Int,
        numberOfDependentsLivingWithYou: Int,
        journey: Journey,
        step: OnboardingStep<out Payload>
    ) = repository.confirmCreditDependents(
        numberOfDependents,
        numberOfDependentsLivingWithYou,
        JourneyMapper.toApiOnboardingJourneyType(journey),
        step
    ).run {
        // The when is the value that invoke returns and has no else branch, so it must cover every
        // response case, and a new response case will not compile until it is mapped here.
        when (this) {
            // NoInternet is matched by equality, not with is, because it is a single object with
            // no data to read.
            ConfirmCreditDependentsResponse.NoInternet -> ConfirmCreditDependentsResult.NoInternet
            is ConfirmCreditDependentsResponse.ServerError -> ConfirmCreditDependentsResult.ServerError
            is ConfirmCreditDependentsResponse.Success -> ConfirmCreditDependentsResult.Success(next)
        }
    }
}
