/*
 * Outcomes of loading the saved USA address: a Success carrying every address field plus the
 * country states and disclaimer, or one of three failure objects.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case

import com.zalvetec.onboarding_data.user_data_manual_address.CountryState
import com.zalvetec.onboarding_data.user_data_manual_address.Disclaimer

sealed class GetUsaAddressResult {
    /**
     * Every field is nullable, so callers must handle partial addresses.
     */
    data class Success(
        val id: String?,
        val line1: String?,
        val line2: String?,
        val city: String?,
        val state: String?,
        val zipCode: String?,
        val country: String?,
        val countryStates: List<CountryState>?,
        val disclaimer: Disclaimer?,
    ) : GetUsaAddressResult()

    // Returned when the repository reports the address as not found.
    object MissingCountry : GetUsaAddressResult()

    object NoInternet : GetUsaAddressResult()
    object ServerError : GetUsaAddressResult()
}
