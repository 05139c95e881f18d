/*
 * Contract for loading countries, saving the user's chosen country for an onboarding step, and
 * loading a country's states. Each call returns a sealed response type that covers success, server
 * error and no internet.
 */
package com.zalvetec.onboarding_data.user_data_country_selection

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData

interface CountryRepository {
    suspend fun getCountries(
        journeyTypeData: JourneyTypeData,
    ): GetCountriesResponse

    /**
     * step may be null; the implementation turns it into the request URL.
     */
    suspend fun setCountry(
        step: OnboardingStep<out Payload>?,
        country: String,
        journeyTypeData: JourneyTypeData,
    ): SetCountryResponse

    suspend fun getCountriesStates(
        country: String,
        journeyTypeData: JourneyTypeData
    ): GetCountryStateResponse
}
