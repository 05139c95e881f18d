/*
 * Wraps a single plan id string, used as the plan field of SubscriptionProductResponse.
 */
package com.zalvetec.data.repository.subscription

data class SubscriptionPlanResponse(
    val id: String,
)
