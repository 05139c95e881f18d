/*
 * Sealed outcome of fetching states, with three cases, so a when over it covers every outcome
 * without an else branch.
 */
package com.zalvetec.onboarding_data.user_data_country_selection

import com.zalvetec.onboarding_data.user_data_country_selection.model.CountryStateResponse

sealed class GetCountryStateResponse {

    data class Success(
        val states: List<CountryStateResponse>
    ) : GetCountryStateResponse() {
        override fun toString(): String {
            return "Success(states=$states)"
        }
    }

    /**
     * The message is nullable, so callers must supply their own text when it is null.
     */
    data class ServerError(
        val fallbackMessage: String?
    ) : GetCountryStateResponse() {
        override fun toString(): String {
            return "ServerError(fallbackMessage=$fallbackMessage)"
        }
    }

    object NoInternet : GetCountryStateResponse()
}
