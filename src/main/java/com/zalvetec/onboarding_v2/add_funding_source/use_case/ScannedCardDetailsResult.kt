/*
 * Card fields taken from a scan. The expiry is null when the month or year is unset.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

data class ScannedCardDetailsResult(
    val cardNumber: String?,
    val expiry: String?,
    val cvv: String?,
    val owner: String?
)
