/*
 * Gson model of the current subscription: its product and an optional payment error.
 */
package com.zalvetec.domain.entity.subscription

import com.google.gson.annotations.SerializedName

data class CurrentSubscription(
    @SerializedName("product") val product: CurrentSuscriptionProduct,
    @SerializedName("paymentError") val paymentError: CurrentSubscriptionPaymentError?
)
