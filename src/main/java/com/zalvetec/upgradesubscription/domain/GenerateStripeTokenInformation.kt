/*
 * Card id, CVV and expiry grouped as input for generating a Stripe token.
 */
package com.zalvetec.upgradesubscription.domain

data class GenerateStripeTokenInformation(
    val cardId: String,
    val cvv: String,
    val expireMonth: Int,
    val expireYear: Int
)
