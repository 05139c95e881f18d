/*
 * Retrofit endpoints for reading and confirming the living status. Each call takes a full URL
 * through @Url instead of a fixed path, and sends the journey as the "journey" query parameter.
 */
package com.zalvetec.onboarding_data.credit_living_status.datasource.remote.service

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.credit_living_status.datasource.remote.model.ConfirmCreditLivingStatusRequestJson
import com.zalvetec.onboarding_data.credit_living_status.datasource.remote.model.GetCreditLivingStatusResponseJson

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CreditLivingStatusService {

    /**
     * Returns Response, so a non-2xx status does not throw; the caller must check it.
     */
    @GET
    suspend fun getLivingStatus(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<GetCreditLivingStatusResponseJson>

    /**
     * Posts the chosen status and gets back the onboarding state.
     */
    @POST
    suspend fun updateLivingStatus(
        @Url url: String,
        @Query("journey") journey: String,
        @Body request: ConfirmCreditLivingStatusRequestJson,
    ): Response<OnboardingStateJson>
}
