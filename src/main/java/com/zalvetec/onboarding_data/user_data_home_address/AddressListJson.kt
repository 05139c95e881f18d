/*
 * Gson model for the postcode search body, holding its addresses array of AddressItemJson entries.
 */
package com.zalvetec.onboarding_data.user_data_home_address

import com.google.gson.annotations.SerializedName

data class AddressListJson(

    @SerializedName("addresses")
    val addresses: List<AddressItemJson>
)
