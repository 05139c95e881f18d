/*
 * Describes one card parsed from JSON: identifiers, a status read through StatusCardJson, colour,
 * tier and design, partial digits and expiry, and a nested AddressV2Json billing address. The
 * global ID, both digit fields and expiry are the only nullable properties.
 */
package com.zalvetec.data.datasource.retrofit.user.model

import com.google.gson.annotations.SerializedName

data class CurveDetailJson(
		@SerializedName("id") val id: String,
		@SerializedName("global_id") val globalId: String?,
		@SerializedName("status") val status: StatusCardJson,
		@SerializedName("card_color") val card_color: String,
		@SerializedName("tier") val tier: String,
		@SerializedName("design") val design: String,
		@SerializedName("created") val created: String = "",
		@SerializedName("card_type") val userCardType: String,
		@SerializedName("last_4_digits") val last_4_digits: String?,
		@SerializedName("first_6_digits") val first_6_digits: String?,
		@SerializedName("expiration_date") val expiration_date: String?,
		@SerializedName("billing_address") val billingAddress: AddressV2Json
)
