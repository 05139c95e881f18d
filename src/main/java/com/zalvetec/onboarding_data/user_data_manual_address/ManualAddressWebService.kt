/*
 * Retrofit endpoints that take their whole path from the caller through @Url, with the journey
 * sent as a query parameter on the address calls. Results stay wrapped in Response, so callers
 * check the status and read error bodies themselves.
 */
package com.zalvetec.onboarding_data.user_data_manual_address

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ManualAddressWebService {
    @GET
    suspend fun getCurrentCountry(@Url url: String): Response<GetCurrentCountryJson>

    @GET
    suspend fun getCurrentUsaAddress(@Url url: String, @Query("journey") journey: String): Response<GetUsaUserAddressJson>

    @POST
    suspend fun updateUsaAddress(
        @Url id: String,
        @Query("journey") journey: String,
        @Body address: UpdateUsaAddressRequestJson
    ): Response<OnboardingStateJson>
}
