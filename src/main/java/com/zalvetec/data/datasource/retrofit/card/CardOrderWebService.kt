/*
 * Retrofit GET for a card delivery estimate, where @Url means the caller passes the full endpoint.
 */
package com.zalvetec.data.datasource.retrofit.card

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CardOrderWebService {
    @GET
    suspend fun cardDeliveryEstimation(
        @Url url: String
    ): Response<CardDeliveryEstimationJson>
}
