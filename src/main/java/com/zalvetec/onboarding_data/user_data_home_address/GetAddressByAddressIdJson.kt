/*
 * Models one address as Gson reads it from JSON, binding each property by @SerializedName to its
 * snake_case key.
 */
package com.zalvetec.onboarding_data.user_data_home_address

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable since Gson leaves absent keys null; only country is a var, so it can
 * be changed after parsing.
 */
data class GetAddressByAddressIdJson(
    @SerializedName("provider_address_id")
    val provider_address_id: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("house_number")
    val houseNumber: String?,
    @SerializedName("address_line_1")
    val addressLine1: String?,
    @SerializedName("address_line_2")
    val addressLine2: String?,
    @SerializedName("postcode")
    val postcode: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("country")
    var country: String?,
    @SerializedName("building_name")
    val buildingName: String?,
    @SerializedName("building_number")
    val buildingNumber: String?,
    @SerializedName("sub_building")
    val sub_building: String?
)
