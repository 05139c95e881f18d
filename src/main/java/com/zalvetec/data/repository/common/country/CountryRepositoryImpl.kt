/*
 * Fetches the country list by building the endpoint URL through UrlProvider, then running the web
 * service call inside webApiCall and returning that Result unchanged.
 */
package com.zalvetec.data.repository.common.country

import app.result2.Result
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.retrofit.county.CountyWebService
import com.zalvetec.data.datasource.retrofit.webApiCall
import com.zalvetec.domain.entity.common.Country

class CountryRepositoryImpl(
    private val countryWebService: CountyWebService
) : CountryRepository {

    override suspend fun countries(): Result<List<Country>> {
        // Uses generateUrl, while the postcode repository builds client-API URLs instead.
        val url = UrlProvider.generateUrl("account-subscriptions/countries")
        return webApiCall {
            countryWebService.getCountries(
                url = url
            )
        }
    }

}
