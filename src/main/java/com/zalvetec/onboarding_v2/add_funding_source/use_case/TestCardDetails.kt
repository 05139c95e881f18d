/*
 * Generated test card values, all as strings: PAN, MM/YY expiry and CVV.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

data class TestCardDetails(
    val pan: String,
    val expiry: String,
    val cvv: String
)
