/*
 * Retrofit interface whose POST target is supplied whole at call time through @Url, with the
 * journey added as a query parameter and the request serialized as the body.
 */
package com.zalvetec.onboarding_v2.user_data_date_of_birth.data

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface SetDateOfBirthRestDataSource {
    @POST
    suspend fun setDateOfBirth(
        @Url url: String,
        @Query("journey") journey: String,
        @Body request: SetDateOfBirthRequestJson,
    ): Response<OnboardingStateJson>
}
