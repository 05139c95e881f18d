/*
 * Declares the Retrofit POST for the card order, with the URL, request body and journey query all
 * supplied on each call.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.data.restdatasource

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_v2.ordercurvecard.data.restdatasource.entity.OrderCardRequestJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface OrderCardWebService {

    /**
     * Returns Response rather than the bare body, so the HTTP status and error body stay available
     * to the caller.
     */
    @POST
    suspend fun orderCurveCard(
        @Url url: String,
        @Body body: OrderCardRequestJson,
        @Query("journey") journey: String
    ): Response<OnboardingStateJson>
}
