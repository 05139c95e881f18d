/*
 * Does the same fetch and error mapping as GetAllCountriesUseCase, but keeps only the countries
 * whose available flag is set before converting them to Country. Because toCountry drops that
 * flag, the filter has to run before the map.
 */
package com.zalvetec.onboarding_v2.user_data_country_selection.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.user_data_country_selection.CountryRepository
import com.zalvetec.onboarding_data.user_data_country_selection.GetCountriesResponse

/**
 * Returns only the countries marked as available for the given journey.
 */
class GetSupportedCountriesUseCase(
    private val repository: CountryRepository,
) : CountryExt {

    suspend operator fun invoke(journey: Journey): GetCountriesResult {
        val apiJourney = JourneyMapper.toApiOnboardingJourneyType(journey)
        return when (val response = repository.getCountries(apiJourney)) {
            is GetCountriesResponse.Success -> GetCountriesResult.Success(
                countries = response.countries
                    .filter { it.available }
                    .map { it.toCountry() }
            )

            is GetCountriesResponse.ServerError -> GetCountriesResult.ServerError(response.fallbackMessage)
            // NoInternet is an object, so it is matched by equality, with no type check.
            GetCountriesResponse.NoInternet -> GetCountriesResult.NoInternet
        }
    }
}
