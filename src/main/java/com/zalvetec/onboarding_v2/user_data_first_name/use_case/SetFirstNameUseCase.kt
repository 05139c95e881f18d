/*
 * Submits a first name through the repository, converting the navigation journey to its API type
 * first. It then translates each repository response into the matching SetFirstNameResult, so
 * callers only deal with use-case outcomes.
 */
package com.zalvetec.onboarding_v2.user_data_first_name.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.user_data_first_name.data.SetFirstNameResponse
import com.zalvetec.onboarding_v2.user_data_first_name.data.UserDataFirstNameRepository

class SetFirstNameUseCase(private val repository: UserDataFirstNameRepository) {

    suspend operator fun invoke(
        firstName: String,
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): SetFirstNameResult {
        val response = repository.setFirstName(
            firstName,
            JourneyMapper.toApiOnboardingJourneyType(journey),
            step
        )
        // Because the when is used as an expression, it must cover every response case. A server
        // error's fallbackMessage, null included, passes through unchanged so the UI can pick its
        // own default text.
        return when (response) {
            is SetFirstNameResponse.Success -> SetFirstNameResult.Success(response.onboardingState)
            SetFirstNameResponse.Invalid -> SetFirstNameResult.Invalid
            is SetFirstNameResponse.NoInternet -> SetFirstNameResult.NoInternet
            is SetFirstNameResponse.ServerError -> SetFirstNameResult.ServerError(response.fallbackMessage)
        }
    }

}
