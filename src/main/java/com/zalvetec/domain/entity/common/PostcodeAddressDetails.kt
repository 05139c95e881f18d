/*
 * Holds the full details of one address, with each field bound by Gson to the snake_case JSON key
 * named in its annotation.
 */
package com.zalvetec.domain.entity.common

import com.google.gson.annotations.SerializedName

/**
 * Six fields default to empty strings when the class is built from Kotlin code; country alone is a
 * var, so it can be changed after construction.
 */
data class PostcodeAddressDetails (

    @SerializedName("provider_address_id")
    val provider_address_id: String = "",

    @SerializedName("label")
    val label: String = "",

    @SerializedName("house_number")
    val house_number: String,

    @SerializedName("address_line_1")
    val address_line_1: String,

    @SerializedName("address_line_2")
    val address_line_2: String,

    @SerializedName("postcode")
    val postcode: String,

    @SerializedName("city")
    val city: String,

    @SerializedName("region")
    val region: String = "",

    @SerializedName("country")
    var country: String,

    @SerializedName("building_name")
    val building_name: String = "",

    @SerializedName("building_number")
    val building_number: String = "",

    @SerializedName("sub_building")
    val sub_building: String = ""
)
