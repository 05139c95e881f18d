package com.zalvetec.gbit.model

/**
 * An option to pay with a card.
 */
data class CardOption(
    val cardId: String, /* The ID of the card. */
    val available: Boolean, /* If the card is able to be used at the moment. */
    val amount: Amount?, /* An optional amount. */
    val reason: String?, /* An optional reason. */
    val fees: List<Fee>? /* An optional list of fees. */
)
