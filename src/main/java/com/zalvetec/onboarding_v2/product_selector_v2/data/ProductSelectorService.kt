/*
 * Declares the Retrofit call that posts product selector choices and returns the next onboarding
 * state inside a Response.
 */
package com.zalvetec.onboarding_v2.product_selector_v2.data

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_v2.product_selector_v2.data.model.ProductSelectorNextStepRequestJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ProductSelectorService {

    @POST
    suspend fun getProductSelectorNextStep(
        @Url url: String,
        @Query("journey") journey: String,
        @Body request: ProductSelectorNextStepRequestJson
    ): Response<OnboardingStateJson>
}
