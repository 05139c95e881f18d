/*
 * Declares Retrofit calls that read the user and account, and that update addresses, product type
 * and promo code. Updates are sent as form-encoded POST fields whose keys use bracket notation,
 * such as home_address[city]. Every update call carries the fixed Subs-Support header, while promo
 * validation does not.
 */
package com.zalvetec.data.datasource.retrofit.user

import com.zalvetec.data.datasource.retrofit.user.model.AccountJson
import com.zalvetec.data.datasource.retrofit.user.model.PromoCodeJson
import com.zalvetec.data.datasource.retrofit.user.model.UserJson
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface UserWebService {


    @GET
    suspend fun getUser(@Url url: String): Response<UserJson>

    @GET
    suspend fun account(@Url  url:String) : Response<AccountJson>

    @Headers("Subs-Support: 1")
    @FormUrlEncoded
    @POST
    suspend fun updateHomeAddress(
        @Url url:String,
        @Field("home_address[house_number]") homeAddress: String?,
        @Field("home_address[address_line_1]") homeAddress1: String,
        @Field("home_address[address_line_2]") homeAddress2: String?,
        @Field("home_address[postcode]") homeAddressPostcode: String,
        @Field("home_address[city]") homeAddressCity: String,
        @Field("home_address[country]") homeAddressCountry: String
    ): Response<Any>


    /**
     * Mirrors updateHomeAddress field for field under the shipping_address prefix, with the same
     * null handling.
     */
    @Headers("Subs-Support: 1")
    @FormUrlEncoded
    @POST
    suspend fun updateShippingAddress(
        @Url url: String,
        @Field("shipping_address[house_number]") shippingAddress: String?,
        @Field("shipping_address[address_line_1]") shippingAddress1: String,
        @Field("shipping_address[address_line_2]") shippingAddress2: String?,
        @Field("shipping_address[postcode]") shippingPostcode: String,
        @Field("shipping_address[city]") shippingCity: String,
        @Field("shipping_address[country]") shippingAddressCountry: String
    ): Response<Any>


    @Headers("Subs-Support: 1")
    @FormUrlEncoded
    @POST
    suspend fun updateUserProductType(@Url url:String, @Field("product_type") productType: String): Response<Any>


    @Headers("Subs-Support: 1")
    @POST
    @FormUrlEncoded
    suspend fun updateUserPromoCode(@Url url: String, @Field("referred_by_code") promoCode: String): Response<Any>

    /**
     * Unlike the update calls above, this one has no Subs-Support header. The reply's valid flag
     * tells whether the referral code is accepted.
     */
    @POST
    @FormUrlEncoded
    suspend fun validatePromoCode(@Url url: String, @Field("referral_code") promoCode: String): Response<PromoCodeJson>
}
