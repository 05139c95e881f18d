/*
 * Outcome of a countries request: the list, a server error with an optional message, or no
 * connectivity.
 */
package com.zalvetec.update_address.country_selection.data.repository

import com.zalvetec.update_address.country_selection.data.model.CountryResponse

sealed class GetCountriesResponse {

    data class Success(val countries: List<CountryResponse>) : GetCountriesResponse()

    data class ServerError(val fallbackMessage: String? = null) : GetCountriesResponse()

    object NoInternet: GetCountriesResponse()
}
