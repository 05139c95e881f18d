/*
 * Bundles a stored card's id, CVV and expiry as input for generating a Stripe token.
 */
package com.zalvetec.subscription.domain.card

data class GenerateStripeTokenInformation(
    val cardId: String,
    val cvv: String,

    val expireMonth: Int,
    val expireYear: Int
)
