/*
 * Gson model carrying only a subscription identifier, read from the subscription_id key.
 */
package com.zalvetec.domain.entity.subscription

import com.google.gson.annotations.SerializedName

data class CurrentSubscriptionInformation(
    @SerializedName("subscription_id") val id: String
)
