/*
 * Holds a user profile as Gson reads it from JSON, with each property bound to the snake_case key
 * named in its SerializedName annotation. Nested objects map to other model classes, and the
 * optional error field carries a V2ErrorJson when the response includes one.
 */
package com.zalvetec.data.datasource.retrofit.user.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor. A key missing from the JSON therefore
 * leaves even a non-nullable property null, and the error default is never applied. Elements of
 * industry have no fixed type, so Gson fills them with its generic maps, strings, numbers or
 * booleans.
 */
data class UserJson(
    @SerializedName("account_number") val accountNumber: String?,
    @SerializedName("account_type") val accountType: String,
    @SerializedName("country") val country: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("curve") val curve: CurveDetailJson?,
    @SerializedName("DOB") val dOB: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("email_verified") val emailVerified: Boolean,
    @SerializedName("employment_codes") val employmentCodes: List<String>,
    @SerializedName("employment_status") val employmentStatus: List<String>,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("home_address") val homeAddress: AddressV2Json?,
    @SerializedName("id") val id: String,
    @SerializedName("industry") val industry: List<Any>,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("migration_state") val migrationState: Int,
    @SerializedName("mobile_number") val mobileNumber: String?,
    @SerializedName("mobile_verified") val mobileVerified: Boolean,
    @SerializedName("product_type") val productType: String?,
    @SerializedName("referral_code") val referralCode: String?,
    @SerializedName("shipping_address") val shippingAddress: AddressV2Json?,
    @SerializedName("uid") val uid: String,
    @SerializedName("uid_hashed") val uidHashed: String,
    @SerializedName("waitlist") val waitlist: WaitlistJson,
    @SerializedName("zendesk_jwt") val zendeskJwt: String,
    @SerializedName("provider") val provider: String,
    @SerializedName("error") val error: V2ErrorJson? = null,
)
