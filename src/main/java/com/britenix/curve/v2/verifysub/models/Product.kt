package com.britenix.curve.v2.verifysub.models

import com.google.gson.annotations.SerializedName

/**
 * The product of a subscription as the subscriptions service sends it: its id and name, the plan (billing interval
 * and price) and the card design.
 */
data class Product(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("plan") val plan: Plan,
    @SerializedName("design") val design: Design,
) {
    data class Plan(
        @SerializedName("id") val id: String,
        @SerializedName("interval") val interval: String,
        @SerializedName("price") val price: Price,
    )

    data class Price(
        @SerializedName("amount") val amount: Long,
        @SerializedName("currency") val currency: String,
        @SerializedName("exponent") val exponent: Int?,
    ) {
        val isFree get() = amount == 0L
    }

    data class Design(@SerializedName("id") val id: String)
}
