/*
 * Outcome of fetching the user's card details. Success carries a combined full name, a formatted
 * address label and each address part, any of which may be null. Failure holds no data.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

sealed class GetFundingCardUserDetailsResult {

    data class Success(
        val fullName: String,
        val addressLabel: String,
        val houseNumber: String?,
        val line1: String?,
        val line2: String?,
        val city: String?,
        val postcode: String?,
        val countryCode: String?,
        val state: String?,
    ) : GetFundingCardUserDetailsResult()

    data object Failure : GetFundingCardUserDetailsResult()
}
