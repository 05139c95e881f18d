/*
 * Gson body for the 3DS enroll POST, holding an optional CVV.
 */
package com.zalvetec.onboarding_data.verify_funding_source.datasource

import com.google.gson.annotations.SerializedName

data class ThreeDsEnrollRequestJson(
    @SerializedName("cvv") val cvv: String?
)
