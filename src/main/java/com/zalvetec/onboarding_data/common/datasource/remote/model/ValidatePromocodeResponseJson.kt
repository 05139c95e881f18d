/*
 * Gson model for the promo code validation reply, reading its boolean "valid" field.
 */
package com.zalvetec.onboarding_data.common.datasource.remote.model

import com.google.gson.annotations.SerializedName

internal data class ValidatePromocodeResponseJson(
    @SerializedName(value = "valid")
    val valid: Boolean,
)
