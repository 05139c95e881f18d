/*
 * Declares two Retrofit calls for one onboarding screen: a GET that loads the screen's text and a
 * POST that fetches the next onboarding state. Both take a full URL from the caller and send the
 * journey as a query parameter.
 */
package com.zalvetec.onboarding_v2.us_welcome_beta.data

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

internal interface UsWelcomeToBetaDataSource {

    /**
     * Both calls return Response, so non-2xx replies come back as values the caller must check
     * rather than as thrown errors.
     */
    @GET
    suspend fun getPayload(
        @Url url: String,
        @Query("journey") journey: String
    ): Response<PayloadWrapper>

    @POST
    suspend fun getNextStep(
        @Url url: String,
        @Query("journey") journey: String
    ): Response<OnboardingStateJson>

    /**
     * Gson reads the JSON object under the "payload" key into this wrapper.
     */
    data class PayloadWrapper(
        @SerializedName("payload") val payload: Payload
    )

    data class Payload(
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String,
        @SerializedName("buttonText") val buttonText: String,
    )

}
