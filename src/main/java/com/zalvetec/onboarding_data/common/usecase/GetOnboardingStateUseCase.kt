/*
 * Declares how to fetch the current onboarding state within a journey, optionally for a given step
 * and with extra string parameters. The Result is either Success with the state or one of two
 * errors that carry no payload.
 */
package com.zalvetec.onboarding_data.common.usecase

import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData

interface GetOnboardingStateUseCase {
    suspend operator fun invoke(
        step: OnboardingStep<out Payload>? = null,
        journeyTypeData: JourneyTypeData,
        initialParams: Map<String, String> = emptyMap(),
    ): Result

    sealed interface Result {
        data class Success(
            val onboardingState: OnboardingState,
        ) : Result

        sealed interface Error : Result {
            data object Generic : Error
            data object NoInternet : Error
        }
    }
}
