package com.britenix.curve.v2.verifysub.models

import com.google.gson.annotations.SerializedName

/**
 * The strong customer authentication a subscription payment waits for: the card to authenticate and the payment
 * intent's client secret.
 */
data class SCAuthentication(
    @SerializedName("cardID") val cardID: String,
    @SerializedName("clientSecret") val clientSecret: String,
)
