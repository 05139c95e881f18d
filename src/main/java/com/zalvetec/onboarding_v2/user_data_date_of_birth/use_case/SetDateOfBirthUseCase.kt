/*
 * Submits a date of birth through the repository and maps each repository response one-to-one onto
 * a SetDateOfBirthResult, so callers never handle repository types. The journey is converted with
 * JourneyMapper before the request is made.
 */
package com.zalvetec.onboarding_v2.user_data_date_of_birth.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.user_data_date_of_birth.data.SetDateOfBirthRepository
import com.zalvetec.onboarding_v2.user_data_date_of_birth.data.SetDateOfBirthResponse

class SetDateOfBirthUseCase(
    private val repository: SetDateOfBirthRepository,
) {

    suspend operator fun invoke(
        dateOfBirth: String,
        journey: Journey,
        step: OnboardingStep<out Payload>,
    ): SetDateOfBirthResult {
        val apiJourneyType = JourneyMapper.toApiOnboardingJourneyType(journey)
        // The when is an expression with no else branch, so it must cover every response variant;
        // adding a new response subtype stops compilation until it is mapped here.
        return when (val response =
            repository.setDateOfBirth(dateOfBirth, apiJourneyType, step)) {
            is SetDateOfBirthResponse.Success ->
                SetDateOfBirthResult.Success(response.next)
            SetDateOfBirthResponse.NoInternet ->
                SetDateOfBirthResult.NoInternet
            is SetDateOfBirthResponse.ServerError ->
                SetDateOfBirthResult.ServerError(response.fallbackMessage)
            SetDateOfBirthResponse.Overage ->
                SetDateOfBirthResult.Overage
            SetDateOfBirthResponse.Underage ->
                SetDateOfBirthResult.Underage
        }
    }

}
