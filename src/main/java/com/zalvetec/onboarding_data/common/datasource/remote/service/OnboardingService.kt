/*
 * Retrofit contract for onboarding state: each call targets a caller-supplied URL, always sends a
 * journey query, and returns the raw Response wrapping OnboardingStateJson.
 */
package com.zalvetec.onboarding_data.common.datasource.remote.service

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface OnboardingService {

    /**
     * Optional initialParams add extra query pairs and are empty by default.
     */
    @GET
    suspend fun getState(
        @Url url: String,
        @Query("journey") journey: String,
        @QueryMap initialParams: Map<String, String> = emptyMap(),
    ): Response<OnboardingStateJson>

    /**
     * Posts the JSON body unchanged, and queryMap adds extra query pairs.
     */
    @POST
    suspend fun changeState(
        @Url url: String,
        @Query("journey") journey: String,
        @Body body: JsonObject,
        @QueryMap queryMap: Map<String, String> = emptyMap(),
    ): Response<OnboardingStateJson>
}
