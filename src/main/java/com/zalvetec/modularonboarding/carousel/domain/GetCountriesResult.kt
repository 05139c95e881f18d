/*
 * Outcome of loading country lists: Success holds the popular and full lists, and Error carries no
 * detail.
 */
package com.zalvetec.modularonboarding.carousel.domain

import com.zalvetec.domain.entity.common.CountryLocal

internal sealed class GetCountriesResult {
    data class Success(
        val popularCountries: List<CountryLocal>,
        val countries: List<CountryLocal>
    ) : GetCountriesResult()

    data object Error : GetCountriesResult()
}
