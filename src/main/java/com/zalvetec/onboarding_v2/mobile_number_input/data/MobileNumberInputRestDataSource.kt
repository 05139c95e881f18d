/*
 * Retrofit interface that POSTs the number to a URL supplied by the caller, with the journey as a
 * query parameter, and returns the raw response.
 */
package com.zalvetec.onboarding_v2.mobile_number_input.data

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface MobileNumberInputRestDataSource {
    @POST
    suspend fun setMobileNumber(
        @Url url: String,
        @Query("journey") journey: String,
        @Body request: SetMobileNumberRequestJson
    ): Response<OnboardingStateJson>
}
