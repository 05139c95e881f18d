/*
 * Retrofit call that posts the name as JSON to a URL given per call, with the journey as a query;
 * returning Response exposes the HTTP code and error body.
 */
package com.zalvetec.onboarding_v2.user_data_first_name.data

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UserDataFirstNameRestDataSource {

    @POST
    suspend fun setFirstName(
        @Url url: String,
        @Query("journey") journeyType: String,
        @Body setFirstNameRequestJson: SetFirstNameRequestJson,
    ): Response<OnboardingStateJson>
}
