/*
 * Retrofit API where each caller supplies the full URL, and HTTP error codes arrive inside
 * Response instead of being thrown.
 */
package com.zalvetec.update_address.country_selection.data.repository

import com.zalvetec.update_address.country_selection.data.model.CountryJson
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CountryDataSource {

    @GET
    suspend fun countries(
        @Url url: String
    ):Response<List<CountryJson>>

}
