/*
 * Declares the Retrofit calls that read and update the credit financial status. Each call takes
 * its full endpoint through @Url at call time, adds the journey as a query parameter, and returns
 * the raw Response so that callers can inspect the status and error body.
 */
package com.zalvetec.onboarding_data.credit_financial_status.datasource.remote.service

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.credit_financial_status.datasource.remote.model.GetCreditFinancialStatusResponseJson
import com.zalvetec.onboarding_data.credit_financial_status.datasource.remote.model.UpdateCreditFinancialStatusRequestJson

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CreditFinancialStatusService {
    @GET
    suspend fun getFinancialStatus(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<GetCreditFinancialStatusResponseJson>

    /**
     * The update answers with the onboarding state JSON rather than the financial status model.
     */
    @POST
    suspend fun updateFinancialStatus(
        @Url url: String,
        @Query("journey") journey: String,
        @Body request: UpdateCreditFinancialStatusRequestJson
    ): Response<OnboardingStateJson>
}
