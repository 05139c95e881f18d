/*
 * Fetches the states of a country for the current onboarding journey and maps the repository
 * response into a GetCountryStatesResult. The journey is converted to its API type before the
 * call. Each returned subdivision becomes a CountryState via toCountryState. No-internet responses
 * pass straight through, and server-error responses keep the response's fallbackMessage.
 */
package com.zalvetec.onboarding_v2.user_data_select_billing_address.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.user_data_country_selection.CountryRepository
import com.zalvetec.onboarding_data.user_data_country_selection.GetCountryStateResponse
import com.zalvetec.onboarding_v2.user_data_country_selection.use_case.CountryExt

class GetCountryStatesUseCase(
	private val repository: CountryRepository,
) : CountryExt {
	suspend operator fun invoke(country: String, journey: Journey): GetCountryStatesResult {
		val onboardingJourney = JourneyMapper.toApiOnboardingJourneyType(journey)
		return when (val response = repository.getCountriesStates(country = country, journeyTypeData = onboardingJourney)) {
			is GetCountryStateResponse.Success -> {
				GetCountryStatesResult.Success(response.states.map { stateSubdivision -> stateSubdivision.toCountryState() })
			}
			GetCountryStateResponse.NoInternet -> {
				GetCountryStatesResult.NoInternet
			}
			is GetCountryStateResponse.ServerError -> {
				GetCountryStatesResult.ServerError(response.fallbackMessage)
			}
		}
	}
}
