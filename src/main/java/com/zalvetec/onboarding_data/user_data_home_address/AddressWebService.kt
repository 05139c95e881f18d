/*
 * Retrofit declarations for the address endpoints. Every call takes a full URL through @Url and
 * returns a raw Response, so callers check the status and error body themselves.
 */
package com.zalvetec.onboarding_data.user_data_home_address

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AddressWebService {
    @GET
    suspend fun getAddressByPostcode(@Url url: String): Response<AddressListJson>

    @GET
    suspend fun getAddressById(@Url id: String): Response<GetAddressByAddressIdJson>

    @POST
    suspend fun updateAddress(@Url url: String, @Query("journey") journey: String, @Body requestJson: UpdateAddressRequestJson): Response<OnboardingStateJson>

    /**
     * Retrofit picks this overload by the manual request body type, and it sends no journey query.
     */
    @POST
    suspend fun updateAddress(@Url url: String, @Body requestJson: UpdateAddressManualRequestJson): Response<OnboardingStateJson>
}
