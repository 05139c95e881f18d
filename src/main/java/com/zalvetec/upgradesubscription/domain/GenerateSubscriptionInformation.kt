/*
 * Card, product, plan and design ids grouped as input for creating a subscription.
 */
package com.zalvetec.upgradesubscription.domain

data class GenerateSubscriptionInformation(
    val cardId: String,
    val productId: String,
    val planId: String,
    val designId: String
)
