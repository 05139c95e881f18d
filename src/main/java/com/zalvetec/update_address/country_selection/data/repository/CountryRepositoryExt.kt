/*
 * Mixin that turns a parsed CountryJson list into GetCountriesResponse.Success. Implementers get
 * toResponse by inheriting it, and the mapping keeps the list's order and size.
 */
package com.zalvetec.update_address.country_selection.data.repository

import com.zalvetec.update_address.country_selection.data.model.CountryJson
import com.zalvetec.update_address.country_selection.data.model.CountryResponse

interface CountryRepositoryExt {

    fun List<CountryJson>.toResponse(): GetCountriesResponse = GetCountriesResponse.Success(
        this.toCountryResponseList()
    )

    private fun List<CountryJson>.toCountryResponseList() = map { country ->
        CountryResponse(country.id, country.name, country.available)
    }
}
