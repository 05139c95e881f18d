/*
 * Retrofit API whose one call POSTs to a caller-supplied URL and returns the raw response holding
 * the next onboarding state.
 */
package com.zalvetec.onboarding_v2.cardSelectorIntro.data

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Url

interface CardSelectorIntroWebService {

    @POST
    suspend fun getNextAfterCardSelectorIntro(@Url url: String): Response<OnboardingStateJson>
}
