/*
 * Gson model of a subscription's status, product, creation time and optional payment error, with
 * the creation time kept as a string.
 */
package com.zalvetec.domain.entity.subscription

import com.google.gson.annotations.SerializedName

data class CurrentSubscriptionStatus(
    @SerializedName("status") val status: String,
    @SerializedName("product") val product: SubscriptionProduct,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("paymentError") val paymentError: PaymentError?,
    @SerializedName("authentication") val authentication: SCAuthentication? = null
)
