/*
 * The result of a country-list fetch: the mapped countries, no connection, or a server error with
 * an optional message.
 */
package com.zalvetec.onboarding_v2.user_data_country_selection.use_case

import com.zalvetec.onboarding_v2.common.model.Country

sealed class GetCountriesResult {
    data class Success(val countries: List<Country>) : GetCountriesResult()

    object NoInternet : GetCountriesResult()

    data class ServerError(val message: String?) : GetCountriesResult()
}
