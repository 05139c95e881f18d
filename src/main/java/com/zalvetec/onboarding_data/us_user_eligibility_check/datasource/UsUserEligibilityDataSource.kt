/*
 * Retrofit interface declaring two POST calls that both yield onboarding state JSON; the caller
 * supplies the full endpoint per call through @Url and the journey type as a query parameter.
 */
package com.zalvetec.onboarding_data.us_user_eligibility_check.datasource

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UsUserEligibilityDataSource {

    /**
     * Returns the raw Response rather than the body, so callers can check HTTP status before
     * mapping.
     */
    @POST
    suspend fun getUsUserEligibility(
        @Url url: String,
        @Query("journey") journeyType: String,
    ): Response<OnboardingStateJson>

    @POST
    suspend fun setUsUserEligibilityApproved(
        @Url url: String,
        @Query("journey") journeyType: String,
    ): Response<OnboardingStateJson>

}
