/*
 * Retrofit endpoints that fetch the terms and conditions and post the user's acceptance, each
 * taking its full URL from the caller plus a journey query.
 */
package com.zalvetec.onboarding_data.us_terms_and_conditions.datasource

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.us_terms_and_conditions.datasource.model.AgreeTermsAndConditionsRequestJson
import com.zalvetec.onboarding_data.us_terms_and_conditions.datasource.model.GetTermsAndConditionsResponseJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface TermsAndConditionsDataSource {
    @GET
    suspend fun getTermsAndConditions(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<GetTermsAndConditionsResponseJson>

    @POST
    suspend fun agreeTermsAndConditions(
        @Url url: String,
        @Body body: AgreeTermsAndConditionsRequestJson,
        @Query("journey") journey: String,
    ): Response<OnboardingStateJson>
}
