/*
 * Retrofit endpoints for the funding-card microcharge step. Both calls take a full URL at call
 * time and a journey query parameter, and return the raw Response so that callers can check the
 * status and body.
 */
package com.zalvetec.onboarding_data.us_force_funding_card_microcharge.datasource.remote.service

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.datasource.remote.model.UsGetFundingCardIdPayloadResponseJson
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UsForceFundingSourceMicrochargeService {
    /**
     * Sends a POST with no request body, and the response parses as an onboarding state.
     */
    @POST
    suspend fun forceFundingCardMicrocharge(
        @Url url: String,
        @Query("journey") journeyType: String,
    ): Response<OnboardingStateJson>

    @GET
    suspend fun getFundingCardId(
        @Url url: String,
        @Query("journey") journeyType: String,
    ): Response<UsGetFundingCardIdPayloadResponseJson>
}
