/*
 * Stored card record that Mapper turns into a CardModel, with its nickname as the title.
 */
package com.zalvetec.subscription.domain.card

data class ValidCard(
    val id: String,
    val image: String,
    val nickname: String,
    val last4Digits: String,
    val expireMonth: Int,
    val expireYear: Int
)
