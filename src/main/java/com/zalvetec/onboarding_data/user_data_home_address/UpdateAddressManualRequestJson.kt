/*
 * Gson serializes this to a single boolean under the manual_address_entry key.
 */
package com.zalvetec.onboarding_data.user_data_home_address

import com.google.gson.annotations.SerializedName

data class UpdateAddressManualRequestJson(
    @SerializedName("manual_address_entry")
    val manualAddressEntry: Boolean
)
