/*
 * Holds one card and its billing address as entered; only houseNumber and line2 may be null, and
 * every other field is required.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

data class FundingCard(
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
)
