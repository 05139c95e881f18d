/*
 * Declares the Retrofit call that posts the journey and returns the next onboarding state.
 */
package com.zalvetec.onboarding_v2.product_selector_v2_complete.data

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ProductSelectorCompleteService {
    @POST
    suspend fun getProductSelectorSuccessCompleteNextStep(
        @Url url: String,
        @Query("journey") journey: String
    ): Response<OnboardingStateJson>
}
