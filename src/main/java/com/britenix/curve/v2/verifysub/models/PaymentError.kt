package com.britenix.curve.v2.verifysub.models

import com.google.gson.annotations.SerializedName

/**
 * The last failed subscription payment: its error code and date, as raw strings.
 */
data class PaymentError(
    @SerializedName("code") val code: String,
    @SerializedName("date") val date: String,
)
