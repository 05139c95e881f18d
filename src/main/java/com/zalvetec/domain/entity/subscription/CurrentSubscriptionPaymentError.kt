/*
 * Gson model of a payment error's code and date, both kept as strings.
 */
package com.zalvetec.domain.entity.subscription

import com.google.gson.annotations.SerializedName

data class CurrentSubscriptionPaymentError(
    @SerializedName("code") val code: String,
    @SerializedName("date") val date: String
)
