/*
 * Retrofit endpoint that sends a POST with no body to a full URL supplied per call.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.domain.data_source.remote

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Url

interface TriggerMicroChargeVerificationCodeWebService {

    @POST
    suspend fun triggerNewMicroChargeVerificationCode(
        @Url url: String,
    ): Response<String>
}
