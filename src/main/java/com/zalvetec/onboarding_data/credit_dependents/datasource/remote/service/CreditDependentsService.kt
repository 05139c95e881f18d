/*
 * Retrofit endpoints for dependents. @Url takes each call's full path from the onboarding step,
 * and journey is added as a query parameter.
 */
package com.zalvetec.onboarding_data.credit_dependents.datasource.remote.service

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CreditDependentsService {

    /**
     * Returning Response lets non-2xx replies arrive as values instead of exceptions.
     */
    @POST
    suspend fun confirmDependents(
        @Url url: String,
        @Query("journey") journey: String,
        @Body request: ConfirmCreditDependentsRequestJson
    ): Response<OnboardingStateJson>

    @GET
    suspend fun getDependents(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<GetCreditDependentsJson>
}
