/*
 * Declares a suspending Retrofit POST that sends the journey type as a query parameter and returns
 * the onboarding state JSON.
 */
package com.zalvetec.onboarding_data.us_credit_success.datasource.remote.service

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit interface for server call
 */
interface UsCreditSuccessService {

    @POST
    suspend fun setUsCreditSuccess(
        @Url url: String,
        @Query("journey") journeyType: String
    ): Response<OnboardingStateJson>
}
