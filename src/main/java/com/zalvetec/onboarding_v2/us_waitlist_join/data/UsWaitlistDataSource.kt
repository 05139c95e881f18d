/*
 * Retrofit API that posts a waitlist code and returns the raw onboarding-state response.
 */
package com.zalvetec.onboarding_v2.us_waitlist_join.data

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UsWaitlistDataSource {
    /**
     * With no path given here, the full endpoint comes from the url argument.
     */
    @POST
    suspend fun validateCode(
        @Url url: String,
        @Query("journey") journey: String,
        @Body body: ValidateUSWaitlistCodeBody
    ): Response<OnboardingStateJson>
}
