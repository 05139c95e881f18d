/*
 * Error body read from failed calls; code selects Invalid, and message feeds ServerError.
 */
package com.zalvetec.onboarding_v2.user_data_first_name.data

import com.google.gson.annotations.SerializedName

internal data class SetFirstNameResponseErrorJson(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
)
