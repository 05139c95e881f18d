/*
 * Retrofit POST that sends a CVV body to a caller-given URL and leaves the response body untyped
 * as Any.
 */
package com.zalvetec.data.datasource.retrofit.card

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface RetokeniseCardWebService {
    @POST
    suspend fun retokeniseCard(
        @Url url: String,
        @Body retokeniseData: RetokeniseDataJson
    ): Response<Any>
}
