/*
 * Retrofit interface with two POST calls. The full URL is passed in at call time through @Url, the
 * journey is sent as a query parameter, and the request object is the JSON body. Each call returns
 * the raw Response of OnboardingStateJson, so status and error-body handling stay with the caller.
 */
package com.zalvetec.onboarding_v2.kyb.data

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_v2.kyb_failed.data.model.ContinueAsCustomerRequestJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface KYBRestDataSource {

    @POST
    suspend fun continueOnboardingWithCustomerCard(
        @Url endpoint: String,
        @Query("journey") journey: String,
        @Body continueAsCustomerRequest: ContinueAsCustomerRequestJson
    ): Response<OnboardingStateJson>

    @POST
    suspend fun updateCompanyInfo(
        @Url endpoint: String,
        @Query("journey") journey: String,
        @Body request: UpdateCompanyInfoRequestJson
    ): Response<OnboardingStateJson>
}
