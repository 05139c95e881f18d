/*
 * Declares the Retrofit endpoints for reading and confirming the credit introduction step. Each
 * call gets its full address at runtime through @Url and sends a journey query parameter. Both
 * suspend and return the raw Response, so callers check the status and body themselves.
 */
package com.zalvetec.onboarding_data.credit_introduction.datasource.service

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.credit_introduction.datasource.remote.model.ConfirmCreditIntroductionStatusRequestJson
import com.zalvetec.onboarding_data.credit_introduction.datasource.remote.model.CreditIntroductionResponseJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CreditIntroductionStatusService {

    @GET
    suspend fun getCreditIntroductionState(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<CreditIntroductionResponseJson>

    @POST
    suspend fun confirmCreditIntroductionStatusStep(
        @Url url: String,
        @Query("journey") journey: String,
        @Body request: ConfirmCreditIntroductionStatusRequestJson,
    ): Response<OnboardingStateJson>
}
