/*
 * Groups the card, product, plan and design ids used together to request a subscription.
 */
package com.zalvetec.subscription.domain.card

data class GenerateSubscriptionInformation(
    val cardId: String,
    val productId: String,
    val planId: String,
    val designId: String
)
