/*
 * Outcome of loading countries: the converted list, a server error with an optional message from
 * the error body, or no network.
 */
package com.zalvetec.onboarding_data.user_data_country_selection

import com.zalvetec.onboarding_data.user_data_country_selection.model.CountryResponse

sealed class GetCountriesResponse {
    data class Success(
        val countries: List<CountryResponse>,
    ): GetCountriesResponse()

    data class ServerError(
        val fallbackMessage: String?,
    ): GetCountriesResponse()

    object NoInternet: GetCountriesResponse()
}
