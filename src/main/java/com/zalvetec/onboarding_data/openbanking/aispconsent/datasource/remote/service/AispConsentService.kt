/*
 * Retrofit interface for the two AISP consent calls. Each call is given its full endpoint through
 * @Url and adds the journey as a query parameter.
 */
package com.zalvetec.onboarding_data.openbanking.aispconsent.datasource.remote.service

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.openbanking.aispconsent.datasource.remote.model.GetAispConsentDetailsResponseJson
import com.zalvetec.onboarding_data.openbanking.aispconsent.datasource.remote.model.SaveAispConsentRequestJson

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AispConsentService {

    /**
     * Posts the code and state as JSON. It returns a raw Retrofit Response, so a non-2xx status is
     * handed back to the caller rather than thrown.
     */
    @POST
    suspend fun consent(
        @Url url: String,
        @Query("journey") journey: String,
        @Body request: SaveAispConsentRequestJson,
    ): Response<OnboardingStateJson>

    /**
     * Fetches the provider and auth URI details. The Response wrapper keeps the status code and
     * error body for the caller to inspect.
     */
    @GET
    suspend fun getDetails(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<GetAispConsentDetailsResponseJson>
}
