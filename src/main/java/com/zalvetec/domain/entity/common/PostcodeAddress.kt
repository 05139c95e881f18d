/*
 * Holds one postcode match, a text form of an address plus its id, mapped from JSON by Gson.
 */
package com.zalvetec.domain.entity.common

import com.google.gson.annotations.SerializedName

data class PostcodeAddress(

    @SerializedName("text_address")
    val text_address: String,

    @SerializedName("address_id")
    val address_id: String
)
