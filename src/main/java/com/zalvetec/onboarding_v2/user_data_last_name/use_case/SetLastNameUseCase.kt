/*
 * Saves a last name through the repository and converts the repository's response into this
 * module's result type, with one case for each response case, so callers never see the data-layer
 * type.
 */
package com.zalvetec.onboarding_v2.user_data_last_name.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.user_data_last_name.data.SetLastNameResponse
import com.zalvetec.onboarding_v2.user_data_last_name.data.UserDataLastNameRepository

class SetLastNameUseCase(private val repository: UserDataLastNameRepository) {

    suspend operator fun invoke(
        lastName: String,
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): SetLastNameResult {
        // The journey is converted to its API form before the call; because this when is returned
        // with no else branch, each response subclass needs its own mapping here.
        return when (val result = repository.setLastName(lastName, JourneyMapper.toApiOnboardingJourneyType(journey), step)) {
            SetLastNameResponse.Invalid -> SetLastNameResult.Invalid
            SetLastNameResponse.NoInternet -> SetLastNameResult.NoInternet
            is SetLastNameResponse.Success -> SetLastNameResult.Success(result.onboardingState)
            is SetLastNameResponse.ServerError -> SetLastNameResult.ServerError(result.fallbackMessage)
        }
    }
}
