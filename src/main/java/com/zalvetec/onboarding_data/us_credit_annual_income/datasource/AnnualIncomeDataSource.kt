/*
 * Retrofit interface for reading and submitting the annual income step; both calls take the whole
 * endpoint as a URL at call time plus a journey query parameter.
 */
package com.zalvetec.onboarding_data.us_credit_annual_income.datasource

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.us_credit_annual_income.datasource.model.GetAnnualIncomeResponseJson
import com.zalvetec.onboarding_data.us_credit_annual_income.repository.model.SetAnnualIncomeRequestJson

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AnnualIncomeDataSource {
    /**
     * Returns the raw Response, so HTTP error statuses reach the caller as values to inspect.
     */
    @GET
    suspend fun getAnnualIncome(
        @Url url: String,
        @Query("journey") journey: String
    ): Response<GetAnnualIncomeResponseJson>

    /**
     * Sends the request as the JSON body and gets back an onboarding state, not income data.
     */
    @POST
    suspend fun setAnnualIncome(
        @Url url: String,
        @Query("journey") journey: String,
        @Body request: SetAnnualIncomeRequestJson
    ): Response<OnboardingStateJson>
}
