/*
 * Country handed out of the repository inside GetCountriesResponse.Success.
 */
package com.zalvetec.update_address.country_selection.data.model

data class CountryResponse(
    val code: String,
    val name: String,
    val available: Boolean
)
