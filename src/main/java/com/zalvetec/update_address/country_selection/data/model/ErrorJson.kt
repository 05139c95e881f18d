/*
 * Gson model for a server error body; the repository reads only message.
 */
package com.zalvetec.update_address.country_selection.data.model

import com.google.gson.annotations.SerializedName

data class ErrorJson(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String
)
