/*
 * Reads and updates a user's USA address through the REST data source. A read asks first for the
 * saved address. Only when that lookup returns NotFound does it ask for the current country,
 * wrapping the country code in an otherwise empty Success so that callers handle a single
 * GetAddressResponse type. Updates pass straight through.
 */
package com.zalvetec.onboarding_data.user_data_manual_address

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.user_data_manual_address_usa.UpdateUsaAddressData

class ManualAddressRepository(
    private val rest: ManualAddressRestDataSource
) {
    suspend fun getCurrentUsaAddress(
        step: OnboardingStep.UsaManualAddress,
        journeyTypeData: JourneyTypeData
    ): GetAddressResponse {
        val getCurrentAddressResponse = rest.getCurrentUsaAddress(step, journeyTypeData)
        // Success, ServerError and NoInternet return at once; only NotFound goes on to the country
        // lookup.
        when (getCurrentAddressResponse) {
            is GetAddressResponse.Success,
            GetAddressResponse.ServerError,
            GetAddressResponse.NoInternet ->
                return getCurrentAddressResponse
            GetAddressResponse.NotFound -> {
                // No saved address: fall back to the current country below
            }
        }
        val getCurrentCountryResponse = rest.getCurrentCountry()
        // The NotFound, ServerError and NoInternet results of the country lookup map onto the
        // matching address response cases.
        return when (getCurrentCountryResponse) {
            is GetCurrentCountryResponse.Success ->
                GetAddressResponse.Success(
                    null, null, null, null, null, null,
                    getCurrentCountryResponse.countryCode,
                    null, null, null
                )
            GetCurrentCountryResponse.NotFound ->
                GetAddressResponse.NotFound
            GetCurrentCountryResponse.ServerError ->
                GetAddressResponse.ServerError
            GetCurrentCountryResponse.NoInternet ->
                GetAddressResponse.NoInternet
        }
    }

    /**
     * There is no fallback or mapping here: the data source's response is returned unchanged.
     */
    suspend fun updateUsaAddress(
        step: OnboardingStep.UsaManualAddress,
        data: UpdateUsaAddressData,
        journeyTypeData: JourneyTypeData
    ): UpdateAddressResponse = rest.updateUsaAddress(step, data, journeyTypeData)
}
