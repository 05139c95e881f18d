/*
 * Gson builds a product with nested plan and design objects, each field bound by its explicit
 * SerializedName key; tier stays a plain Int here.
 */
package com.zalvetec.domain.entity.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionProduct(
    @SerializedName("id")
    val id: String,
    @SerializedName("tier")
    val tier: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("plan")
    val plan: SubscriptionPlan,
    @SerializedName("design")
    val design: SubscriptionDesign
)
