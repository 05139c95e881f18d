/*
 * Declares the Retrofit calls for reading and confirming AISP-linked bank accounts; each call
 * takes a full URL and a journey query value.
 */
package com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.remote.service

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.remote.model.GetCreditLinkedBankAccountsAispResponseJson
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CreditLinkedBankAccountsAispService {

    /**
     * Because it returns Response, non-2xx replies don't throw, so callers check the status
     * themselves.
     */
    @GET
    suspend fun getCreditLinkedBankAccounts(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<GetCreditLinkedBankAccountsAispResponseJson>

    /**
     * Confirmation yields an OnboardingStateJson body instead of account data.
     */
    @POST
    suspend fun confirmCreditLinkedBankAccounts(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<OnboardingStateJson>
}
