/*
 * Retrofit endpoints for fetching the provider list and posting the chosen provider. Each takes a
 * full URL at call time through Url and sends the journey as a query parameter.
 */
package com.zalvetec.onboarding_data.openbanking.providerselector.datasource.remote.service

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.openbanking.providerselector.datasource.remote.model.GetAispProviderResponseJson
import com.zalvetec.onboarding_data.openbanking.providerselector.datasource.remote.model.SelectAispProviderRequestJson

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

internal interface AispProviderSelectorService {

    /**
     * Returns the raw Response rather than the body, so callers can read the HTTP status code and
     * error body themselves.
     */
    @GET
    suspend fun getProviders(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<GetAispProviderResponseJson>

    /**
     * Sends the selected provider id as the JSON body, and the reply parses as
     * OnboardingStateJson.
     */
    @POST
    suspend fun selectProvider(
        @Url url: String,
        @Query("journey") journey: String,
        @Body request: SelectAispProviderRequestJson,
    ): Response<OnboardingStateJson>
}
