/*
 * Describes a card by id, image, nickname, last four digits and expiry.
 */
package com.zalvetec.upgradesubscription.domain

data class ValidCard(
    val id: String,
    val image: String,
    val nickname: String,
    val last4Digits: String,
    val expireMonth: Int,
    val expireYear: Int,
)
