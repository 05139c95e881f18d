/*
 * Retrofit endpoint that posts the chosen plan details and returns the next onboarding state
 * inside the raw HTTP response, so the caller can inspect the status.
 */
package com.zalvetec.onboarding_v2.plan_summary_v2.data

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_v2.plan_summary_v2.data.model.PlanSummaryNextStepRequestJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface PlanSummaryService {
    @POST
    suspend fun getPlanSummaryNextStep(
        @Url url: String,
        @Query(value = "journey") journey: String,
        @Body request: PlanSummaryNextStepRequestJson
    ): Response<OnboardingStateJson>
}
