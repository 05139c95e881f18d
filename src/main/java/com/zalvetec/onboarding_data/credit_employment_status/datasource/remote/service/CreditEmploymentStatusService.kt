/*
 * Retrofit interface that fetches and confirms the credit employment status step. Both calls take
 * their endpoint from the caller through @Url instead of a fixed path, and both add the journey as
 * a query parameter.
 */
package com.zalvetec.onboarding_data.credit_employment_status.datasource.remote.service

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.credit_employment_status.datasource.remote.model.ConfirmCreditEmploymentStatusRequestJson
import com.zalvetec.onboarding_data.credit_employment_status.datasource.remote.model.GetCreditEmploymentStatusResponseJson

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

internal interface CreditEmploymentStatusService {

    /**
     * Returns Response, so HTTP error codes arrive as values for the caller to check rather than
     * as exceptions.
     */
    @GET
    suspend fun getEmploymentStatus(
            @Url url: String,
            @Query("journey") journey: String
    ): Response<GetCreditEmploymentStatusResponseJson>

    /**
     * Posts the chosen types as a JSON body and receives the resulting onboarding state.
     */
    @POST
    suspend fun confirmEmploymentStatusStep(
            @Url url: String,
            @Query("journey") journey: String,
            @Body request: ConfirmCreditEmploymentStatusRequestJson
    ): Response<OnboardingStateJson>
}
