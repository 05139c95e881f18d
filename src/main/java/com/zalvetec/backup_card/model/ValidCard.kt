package com.zalvetec.backup_card.model

/**
 * Card record with removal and verification flags, where last4Digits and the expiry fields may be
 * null.
 */
data class ValidCard(
    val id: String,
    val image: String,
    val nickname: String,
    val last4Digits: String?,
    val removed: Boolean,
    val verified: Boolean,
    val expiryYear: Int?,
    val expiryMonth: Int?
)
