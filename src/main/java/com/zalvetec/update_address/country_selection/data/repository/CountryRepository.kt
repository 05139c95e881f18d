/*
 * Contract for loading countries as a single GetCountriesResponse outcome.
 */
package com.zalvetec.update_address.country_selection.data.repository

interface CountryRepository {

    suspend fun getCountries(): GetCountriesResponse
}
