/*
 * Retrofit POST calls with caller-given URLs: one gets an encrypted payload and JWT pair, the
 * other sends a wallet value.
 */
package com.zalvetec.data.datasource.retrofit.card

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CardPayloadWebService {
    @POST
    suspend fun retrieveCurvePayToken(
        @Url url: String
    ): Response<CurvePayTokenJson>

    /**
     * The wallet value goes in the request body, while the URL alone drives the token call.
     */
    @POST
    suspend fun getCardPayload(
        @Url url: String,
        @Body wallet: WalletJson
    ): Response<CardPayloadJson>
}
