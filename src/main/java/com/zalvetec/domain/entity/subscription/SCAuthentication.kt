/*
 * Gson model pairing a card identifier with a client secret for authentication.
 */
package com.zalvetec.domain.entity.subscription

import com.google.gson.annotations.SerializedName

data class SCAuthentication(
    @SerializedName("cardID") val cardID: String,
    @SerializedName("clientSecret") val clientSecret: String
)
