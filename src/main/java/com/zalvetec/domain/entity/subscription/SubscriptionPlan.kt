/*
 * Gson reads the JSON "interval" key into this plan's only field.
 */
package com.zalvetec.domain.entity.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionPlan (
    @SerializedName("interval")
    val interval: String
)
