/*
 * Bundles a card identifier, its CVV string and an ExpireCardModel expiry.
 */
package com.britenix.curve.v2.fundingSource.model

data class StripeCardDetailsModel(
    val cardId: String,
    val cvv: String,
    val expiry: ExpireCardModel
)
