package com.zalvetec.card_verification.domain.card

/**
 * A card that can be selected for card verification.
 */
data class ValidCard(
    val id: String,
    val image: String?,
    val nickname: String,
    val last4Digits: String,
    val expireMonth: Int,
    val expireYear: Int,
)
