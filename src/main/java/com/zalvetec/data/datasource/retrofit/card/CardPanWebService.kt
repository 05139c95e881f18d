/*
 * Retrofit GET that returns the PAN, CVV and expiry from an endpoint URL given by the caller.
 */
package com.zalvetec.data.datasource.retrofit.card

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CardPanWebService {
    @GET
    suspend fun getCardPan(
        @Url url: String
    ): Response<CardPanCvvJson>
}
