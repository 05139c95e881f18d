/*
 * Carries one SubscriptionDesign, with equality and copying generated by the data class.
 */
package com.zalvetec.domain.usecase.subscription

data class SubscriptionProduct(
    val design: SubscriptionDesign,
)
