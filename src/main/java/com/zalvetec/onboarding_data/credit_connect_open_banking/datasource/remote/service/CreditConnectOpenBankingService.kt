/*
 * Declares a Retrofit call that POSTs to a caller-supplied address with a journey query parameter
 * and returns the raw HTTP response.
 */
package com.zalvetec.onboarding_data.credit_connect_open_banking.datasource.remote.service

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CreditConnectOpenBankingService {
    @POST
    suspend fun confirmConnectOpenBankingStep(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<OnboardingStateJson>
}
