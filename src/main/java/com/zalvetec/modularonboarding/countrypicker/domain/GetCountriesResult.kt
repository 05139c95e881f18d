/*
 * Outcome of loading countries: either the popular and full lists together, or an error that
 * carries no data.
 */
package com.zalvetec.modularonboarding.countrypicker.domain

import com.zalvetec.domain.entity.common.CountryLocal

sealed class GetCountriesResult {
    data class Success(val popularCountries: List<CountryLocal>, val countries: List<CountryLocal>) :
        GetCountriesResult()

    data object Error : GetCountriesResult()
}
