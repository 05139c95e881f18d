/*
 * Gson shape of the error body that SetDateOfBirthDataSource reads to choose Underage, Overage or
 * ServerError.
 */
package com.zalvetec.onboarding_v2.user_data_date_of_birth.data

import com.google.gson.annotations.SerializedName

internal data class SetDateOfBirthErrorResponseJson(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
)
