/*
 * Groups a product id with its nested design and plan response objects.
 */
package com.zalvetec.data.repository.subscription

data class SubscriptionProductResponse(
    val id: String,
    val design: SubscriptionDesignResponse,
    val plan: SubscriptionPlanResponse,
)
