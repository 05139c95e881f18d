/*
 * Gson model identifying a subscription plan by its id alone.
 */
package com.zalvetec.domain.entity.subscription

import com.google.gson.annotations.SerializedName

data class CurrentSubscriptionPlan(
    @SerializedName("id") val id: String
)
