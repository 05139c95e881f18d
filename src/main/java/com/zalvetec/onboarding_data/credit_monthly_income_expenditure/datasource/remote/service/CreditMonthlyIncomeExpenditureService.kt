/*
 * Declares the Retrofit endpoints for reading and confirming monthly income and expenditure in an
 * onboarding journey. Neither call has a fixed path: the caller supplies the full URL through @Url
 * on each call, and the journey value is sent as a query parameter.
 */
package com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.remote.service

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.remote.model.ConfirmCreditMonthlyIncomeExpenditureRequestJson
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.remote.model.GetCreditMonthlyIncomeExpenditureResponseJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CreditMonthlyIncomeExpenditureService {

    /**
     * Returning Response instead of the bare body lets callers check the HTTP status and error
     * body, because Retrofit does not throw on non-2xx codes for this return type.
     */
    @GET
    suspend fun getMonthlyIncomeExpenditure(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<GetCreditMonthlyIncomeExpenditureResponseJson>

    /**
     * Serializes the request object as the POST body and answers with the resulting onboarding
     * state, not with the figures that were sent.
     */
    @POST
    suspend fun confirmMonthlyIncomeExpenditure(
        @Url url: String,
        @Query("journey") journey: String,
        @Body request: ConfirmCreditMonthlyIncomeExpenditureRequestJson,
    ): Response<OnboardingStateJson>
}
