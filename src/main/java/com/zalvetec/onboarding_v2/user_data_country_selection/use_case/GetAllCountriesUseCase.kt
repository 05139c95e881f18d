/*
 * Fetches the full country list for a journey and converts the repository response into a
 * GetCountriesResult. Every country is mapped to Country, whether it is available or not, and the
 * order of the response is kept.
 */
package com.zalvetec.onboarding_v2.user_data_country_selection.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.user_data_country_selection.CountryRepository
import com.zalvetec.onboarding_data.user_data_country_selection.GetCountriesResponse

/**
 * Returns every known country for the given journey.
 */
class GetAllCountriesUseCase(
    private val repository: CountryRepository,
) : CountryExt {

    suspend operator fun invoke(journey: Journey): GetCountriesResult {
        // The repository takes the API journey type, so the navigation journey is mapped first.
        val apiJourney = JourneyMapper.toApiOnboardingJourneyType(journey)
        // An empty country list still gives Success, with an empty list.
        return when (val response = repository.getCountries(apiJourney)) {
            is GetCountriesResponse.Success -> GetCountriesResult.Success(
                countries = response.countries.map { it.toCountry() }
            )

            is GetCountriesResponse.ServerError -> GetCountriesResult.ServerError(response.fallbackMessage)
            GetCountriesResponse.NoInternet -> GetCountriesResult.NoInternet
        }
    }
}
