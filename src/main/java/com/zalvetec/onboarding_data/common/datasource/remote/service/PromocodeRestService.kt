/*
 * Retrofit contract for promo codes: both calls POST a form field to a caller-supplied URL, either
 * checking a code as referral_code or applying it as referred_by_code.
 */
package com.zalvetec.onboarding_data.common.datasource.remote.service

import com.zalvetec.onboarding_data.common.datasource.remote.model.ValidatePromocodeResponseJson
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface PromocodeRestService {
    @POST
    @FormUrlEncoded
    suspend fun validatePromoCode(
        @Url url: String,
        @Field("referral_code") promoCode: String
    ): Response<ValidatePromocodeResponseJson>


    /**
     * Sends a fixed Subs-Support header and leaves the reply body untyped.
     */
    @Headers("Subs-Support: 1")
    @POST
    @FormUrlEncoded
    suspend fun updateUserPromoCode(
        @Url url: String,
        @Field("referred_by_code") promoCode: String,
    ): Response<Any>

}
