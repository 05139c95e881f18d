/*
 * Domain form of a subscription's design, holding an image URL and an id.
 */
package com.zalvetec.domain.usecase.subscription

data class SubscriptionDesign(
    val imageUrl: String,
    val id: String
)
