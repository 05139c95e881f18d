/*
 * Retrofit GET that fetches a card PIN from an endpoint URL supplied by the caller.
 */
package com.zalvetec.data.datasource.retrofit.card

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface PinInfoWebService {
    @GET
    suspend fun getPinCurveCard(
        @Url url: String
    ): Response<PinCurveCardJson>
}
