package com.zalvetec.update_address.country_selection.use_case

import com.zalvetec.update_address.country_selection.ui.model.Country

/**
 * Result of loading supported countries: a country list, no connection, or a server error whose
 * message may be null.
 */
sealed class GetCountriesResult {
    data class Success(val countries: List<Country>) : GetCountriesResult()
    object NoInternet : GetCountriesResult()
    data class ServerError(val message: String?) : GetCountriesResult()
}
