/*
 * Loads countries and turns each outcome into a GetCountriesResponse. retrofitApiCall gets the
 * request and three handlers: parsed lists go through toResponse, error bodies are read for a
 * message, and offline maps to NoInternet.
 */
package com.zalvetec.update_address.country_selection.data.repository

import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.update_address.country_selection.data.model.ErrorJson
import com.google.gson.GsonBuilder

class CountryRepositoryImpl(
    private val restDataSource: CountryDataSource
) : CountryRepository, CountryRepositoryExt {

    override suspend fun getCountries(): GetCountriesResponse {
        return retrofitApiCall(
            call = { restDataSource.countries(UrlProvider.generateUrl("account-subscriptions/countries")) },
            success = { countries -> countries.toResponse() },
            failure = { errorBody, _ ->
                try {
                    // If the body is null, Gson returns null and json.message throws, so that case
                    // falls to the catch like malformed JSON does.
                    val json = GsonBuilder().create().fromJson(errorBody, ErrorJson::class.java)
                    GetCountriesResponse.ServerError(json.message)
                } catch (e: Exception) {
                    GetCountriesResponse.ServerError()
                }
            },
            noInternet = {
                GetCountriesResponse.NoInternet
            }
        )
    }
}
