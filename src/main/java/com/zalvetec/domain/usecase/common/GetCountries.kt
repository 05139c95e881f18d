/*
 * Suspending pass-through that returns whatever the country repository's countries() returns.
 */
package com.zalvetec.domain.usecase.common

import com.zalvetec.data.repository.common.country.CountryRepository

class GetCountries(private val repository: CountryRepository){

    suspend operator fun invoke() = repository.countries()
}
