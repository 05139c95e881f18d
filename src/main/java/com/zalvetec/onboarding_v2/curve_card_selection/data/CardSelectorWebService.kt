/*
 * Retrofit endpoint that posts the card choice and returns the next onboarding state. The full URL
 * comes with each call through @Url, so the Retrofit base URL does not fix the path, and the
 * journey goes as a query parameter.
 */
package com.zalvetec.onboarding_v2.curve_card_selection.data

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CardSelectorWebService {
    @POST
    suspend fun getNextStepAfterCardSelector(
        @Url url: String,
        @Query("journey") journey: String,
        @Body cardSelectorRequestJson: CardSelectorRequestJson
    ): Response<OnboardingStateJson>
}
