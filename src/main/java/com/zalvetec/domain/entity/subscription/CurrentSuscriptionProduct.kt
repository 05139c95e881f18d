/*
 * Gson model of a subscribed product: its id plus nested design and plan models.
 */
package com.zalvetec.domain.entity.subscription

import com.google.gson.annotations.SerializedName

data class CurrentSuscriptionProduct(
    @SerializedName("id") val id: String,
    @SerializedName("design") val design: CurrentSubscriptionProductDesign,
    @SerializedName("plan") val plan: CurrentSubscriptionPlan,
)
