/*
 * Retrofit declarations for the country-selection endpoints, which list countries, post the chosen
 * country and list a country's states. Each call takes its full URL at runtime through @Url and
 * sends the journey as a query parameter. The raw Response is returned, so callers check the
 * status and read error bodies themselves.
 */
package com.zalvetec.onboarding_data.user_data_country_selection

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import com.zalvetec.onboarding_data.user_data_country_selection.model.CountryJson
import com.zalvetec.onboarding_data.user_data_country_selection.model.CountryStateJson
import com.zalvetec.onboarding_data.user_data_country_selection.model.SetCountryRequestJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

internal interface CountryDataSource {
    @GET
    suspend fun countries(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<List<CountryJson>>

    @POST
    suspend fun setCountry(
        @Url url: String,
        @Query("journey") journey: String,
        @Body request: SetCountryRequestJson,
    ): Response<OnboardingStateJson>

    @GET
    suspend fun getCountryStates(
        @Url url: String,
        @Query("journey") journey: String,
    ): Response<List<CountryStateJson>>
}
