/*
 * Gson wrapper whose nullable payload holds a GetUserAddressPayloadJson.
 */
package com.zalvetec.onboarding_data.user_data_manual_address

import com.google.gson.annotations.SerializedName

data class GetUsaUserAddressJson(
    @SerializedName("payload") val payload: GetUserAddressPayloadJson?
)
