/*
 * Gson model for one postcode search hit, mapping text_address to label and address_id to id.
 */
package com.zalvetec.onboarding_data.user_data_home_address

import com.google.gson.annotations.SerializedName

data class AddressItemJson(

    @SerializedName("text_address")
    val label: String,

    @SerializedName("address_id")
    val id: String
)
