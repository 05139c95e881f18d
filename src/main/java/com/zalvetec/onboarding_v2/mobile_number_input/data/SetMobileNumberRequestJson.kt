/*
 * Gson request body; the country field carries the numeric prefix as text under country_code.
 */
package com.zalvetec.onboarding_v2.mobile_number_input.data

import com.google.gson.annotations.SerializedName

data class SetMobileNumberRequestJson(
   @SerializedName("country_code")
   val country: String,

   @SerializedName("mobile_number")
   val mobileNumber: String
)
