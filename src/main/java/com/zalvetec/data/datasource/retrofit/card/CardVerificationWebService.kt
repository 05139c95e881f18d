/*
 * Retrofit calls for card verification: fetch a 3DS page as raw text, trigger a microcharge, and
 * verify one with a code.
 */
package com.zalvetec.data.datasource.retrofit.card

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface CardVerificationWebService {
    @GET
    suspend fun get3DsPage(
        @Url url: String
    ): Response<String>

    /**
     * Sends no body, and Any leaves the response untyped.
     */
    @POST
    suspend fun microcharge(@Url url: String): Response<Any>

    @POST
    suspend fun verifyMicrocharge(
        @Url url: String,
        @Body microchargeBody: MicrochargeBody
    ): Response<Any>
}
