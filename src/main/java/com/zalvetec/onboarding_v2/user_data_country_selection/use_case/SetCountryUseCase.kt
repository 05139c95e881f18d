package com.zalvetec.onboarding_v2.user_data_country_selection.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.user_data_country_selection.CountryRepository
import com.zalvetec.onboarding_data.user_data_country_selection.SetCountryResponse

/**
 * Sends the chosen country (ISO 3166-1 alpha-2 code) as the answer to the country step.
 */
class SetCountryUseCase(
    private val repository: CountryRepository,
) {

    suspend operator fun invoke(step: OnboardingStep.Country, isoCode2: String, journey: Journey): SetCountryResult =
        when (val response = repository.setCountry(step, isoCode2, JourneyMapper.toApiOnboardingJourneyType(journey))) {
            is SetCountryResponse.Success -> SetCountryResult.Success(response.onboardingState)
            is SetCountryResponse.ServerError -> SetCountryResult.ServerError(response.fallbackMessage)
            SetCountryResponse.NoInternet -> SetCountryResult.NoInternet
        }
}
