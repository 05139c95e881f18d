/*
 * Pairs a subscription design id with its image url.
 */
package com.zalvetec.data.repository.subscription

data class SubscriptionDesignResponse(
    val imageUrl: String,
    val id: String
)
