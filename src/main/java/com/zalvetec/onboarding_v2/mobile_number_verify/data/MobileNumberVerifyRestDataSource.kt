/*
 * Retrofit interface for the two verification POSTs. The full URL is supplied on each call through
 * @Url, so requests go to the step's endpoint.
 */
package com.zalvetec.onboarding_v2.mobile_number_verify.data

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface MobileNumberVerifyRestDataSource {
    @POST
    suspend fun resendSms(@Url url: String, @Body request: ResendSmsRequestJson): Response<Unit>

    @POST
    suspend fun setVerificationCode(@Url url: String, @Body request: SetVerificationCodeRequestJson): Response<OnboardingStateJson>
}
