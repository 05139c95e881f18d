/*
 * Retrofit service with two suspend calls for credit terms and conditions: a POST that confirms
 * them and a GET that reads them.
 */
package com.zalvetec.onboarding_data.credit_terms_and_conditions.datasource.remote.service

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.credit_terms_and_conditions.datasource.remote.GetCreditTermsAndConditionsResponseJson
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CreditTermsAndConditionsService {

    @POST
    suspend fun confirmTermsAndConditions(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<OnboardingStateJson>

    @GET
    suspend fun getTermsAndConditions(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<GetCreditTermsAndConditionsResponseJson>
}
