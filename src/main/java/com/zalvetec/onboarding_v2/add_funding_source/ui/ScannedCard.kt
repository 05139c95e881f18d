/*
 * Card fields from a scan; text fields may be null, expiry month and year are always set.
 */
package com.zalvetec.onboarding_v2.add_funding_source.ui

data class ScannedCard(
    val cardNumber: String?,
    val expiryMonth: Int,
    val expiryYear: Int,
    val cvv: String?,
    val owner: String?,
)
