/*
 * Turns the repository's eligibility response stream into at most one use-case result. Responses
 * whose next step is still the waiting step are dropped, the rest map one-to-one onto result
 * types, and take(1) emits the first survivor and then cancels the upstream flow. Any exception
 * thrown upstream of catch becomes a ServerError without a message. If the repository completes
 * without a surviving response, nothing is emitted.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_check.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.us_user_eligibility_check.repository.UsUserEligibilityRepository
import com.zalvetec.onboarding_data.us_user_eligibility_check.repository.model.UsUserEligibilityResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

class GetUsUserEligibilityUseCase(
    private val repository: UsUserEligibilityRepository,
) {
    // Skips responses still waiting on the eligibility decision and emits the first settled one.
    suspend operator fun invoke(journeyTypeData: JourneyTypeData, step: OnboardingStep<out Payload>): Flow<GetUsUserEligibilityResult> =
        repository.checkUsUserEligibility(journeyTypeData, step).filterNot {
            // A Success pointing at the waiting step means the decision is still pending;
            // NoInternet and ServerError always pass through.
            it is UsUserEligibilityResponse.Success && it.onboardingState.next is OnboardingStep.UsEligibilityWaiting
        }.map {
            // Because this when is used as an expression it must cover every response variant, so
            // adding a variant requires a new branch here.
            when (it) {
                is UsUserEligibilityResponse.Success -> GetUsUserEligibilityResult.Success(it.onboardingState)
                is UsUserEligibilityResponse.NoInternet -> GetUsUserEligibilityResult.NoInternet
                is UsUserEligibilityResponse.ServerError -> GetUsUserEligibilityResult.ServerError(it.fallbackMessage)
            }
        }.take(1).catch { emit(GetUsUserEligibilityResult.ServerError(null)) }
}
