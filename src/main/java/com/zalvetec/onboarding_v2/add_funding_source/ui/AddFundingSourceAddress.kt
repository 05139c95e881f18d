/*
 * Holds one address as a required display string plus component fields, any of which may be null.
 */
package com.zalvetec.onboarding_v2.add_funding_source.ui

data class AddFundingSourceAddress(
    val formattedAddress: String,
    val houseNumber: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val postcode: String?,
    val city: String?,
    val countryCode: String?,
    val state: String?
)
