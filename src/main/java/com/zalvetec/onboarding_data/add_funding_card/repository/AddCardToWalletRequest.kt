/*
 * Carries card, billing address and DeviceDetails for adding a card; only houseNumber and line2
 * may be null, and the expiry fields are numeric.
 */
package com.zalvetec.onboarding_data.add_funding_card.repository

data class AddCardToWalletRequest(
    val cardHolder: String,
    val pan: String,
    val expiryYear: Int,
    val expiryMonth: Int,
    val cvv: String,
    val houseNumber: String?,
    val line1: String,
    val line2: String?,
    val country: String,
    val city: String,
    val postcode: String,
    val state: String,
    val deviceDetails: DeviceDetails
)
