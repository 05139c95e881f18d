/*
 * Loads countries from the repository and turns each repository response into a
 * GetCountriesResult, keeping only available countries on success.
 */
package com.zalvetec.update_address.country_selection.use_case

import com.zalvetec.update_address.country_selection.data.repository.CountryRepository
import com.zalvetec.update_address.country_selection.data.repository.GetCountriesResponse

class GetSupportedCountries(
    private val repository: CountryRepository
) : CountryExt {
    /**
     * The operator lets callers run the use case as getSupportedCountries(); each repository
     * response case gets its own result case.
     */
    suspend operator fun invoke(): GetCountriesResult {
        return when(val result = repository.getCountries()){
            is GetCountriesResponse.Success ->{
                // Unavailable entries are dropped before mapping, keeping order: three responses
                // with one unavailable yield two countries.
                val countries = result.countries
                    .filter { it.available }
                    .map { it.toCountry() }
                GetCountriesResult.Success(countries)
            }
            GetCountriesResponse.NoInternet -> {
                GetCountriesResult.NoInternet
            }
            is GetCountriesResponse.ServerError -> {
                // Only the repository's fallback message is carried into the result.
                GetCountriesResult.ServerError(result.fallbackMessage)
            }
        }
    }
}
