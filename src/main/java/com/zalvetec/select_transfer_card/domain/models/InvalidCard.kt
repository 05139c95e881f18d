/*
 * Holds card display details, expiry as month and year numbers, and an invalidReason string.
 */
package com.zalvetec.select_transfer_card.domain.models

data class InvalidCard(
    val id: String,
    val image: String,
    val nickname: String,
    val last4Digits: String,
    val expireMonth: Int,
    val expireYear: Int,
    val invalidReason: String
)
