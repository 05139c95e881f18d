/*
 * Gson model of a payment error that carries only its code.
 */
package com.zalvetec.domain.entity.subscription

import com.google.gson.annotations.SerializedName

data class PaymentError(
    @SerializedName("code") val code: String,
)
