/*
 * Groups a card id with its cvv and its expiry month and year.
 */
package com.zalvetec.data.repository.subscription

data class StripeCardDetailsModel(
    val cardId: String,
    val cvv: String,
    val expiry: ExpireCardModel,
)
