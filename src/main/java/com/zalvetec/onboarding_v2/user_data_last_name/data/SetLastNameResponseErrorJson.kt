/*
 * Gson-parsed error body from a failed last-name request, holding a code and a message.
 */
package com.zalvetec.onboarding_v2.user_data_last_name.data

import com.google.gson.annotations.SerializedName

data class SetLastNameResponseErrorJson(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String
)
