/*
 * Declares suspending Retrofit calls that read and confirm credit user details. Each call carries
 * a journey query parameter and returns the raw Response, so callers can inspect both the status
 * and the body.
 */
package com.zalvetec.onboarding_data.credit_user_details.datasource.remote.service

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.credit_user_details.datasource.remote.ConfirmCreditUserDetailsRequestJson
import com.zalvetec.onboarding_data.credit_user_details.datasource.remote.GetCreditUserDetailsJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CreditUserDetailsService {

    /**
     * Neither annotation gives a path, so the url argument names the whole endpoint.
     */
    @GET
    suspend fun getUserDetails(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<GetCreditUserDetailsJson>

    @POST
    suspend fun confirmUserDetails(
        @Url url: String,
        @Query("journey") journey: String,
        @Body request: ConfirmCreditUserDetailsRequestJson,
    ): Response<OnboardingStateJson>
}
