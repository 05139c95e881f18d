/*
 * Gson shape of an update error body; the repository reads only message.
 */
package com.zalvetec.onboarding_v2.kyb.data

import com.google.gson.annotations.SerializedName

data class UpdateCompanyInfoErrorResponseJson(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String,
)
