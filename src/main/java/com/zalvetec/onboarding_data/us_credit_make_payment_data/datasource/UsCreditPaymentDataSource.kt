/*
 * Declares suspending Retrofit calls to fetch US credit payment info and to confirm a payment;
 * each takes its full URL at runtime and a journey query parameter.
 */
package com.zalvetec.onboarding_data.us_credit_make_payment_data.datasource

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.us_credit_make_payment_data.datasource.model.ConfirmPaymentRequestJson
import com.zalvetec.onboarding_data.us_credit_make_payment_data.datasource.model.GetPaymentsInfoResponseJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * US Credit Payment Info and Confirmation
 */
interface UsCreditPaymentDataSource {

    /**
     * Returns the whole Response so callers can check the HTTP status before reading the body.
     */
    @GET
    suspend fun getUsCreditPaymentData(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<GetPaymentsInfoResponseJson>

    /**
     * Sends amount and funding_source_id as JSON; the reply is read as onboarding state.
     */
    @POST
    suspend fun confirmPayment(
        @Url url: String,
        @Body body: ConfirmPaymentRequestJson,
        @Query("journey") journey: String,
    ): Response<OnboardingStateJson>
}
