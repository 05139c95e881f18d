/*
 * Holds a KYB address as one display string plus optional, nullable structured parts.
 */
package com.zalvetec.onboarding_v2.kyb.ui

data class KYBAddress(
    val formattedAddress: String,
    val houseNumber: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val postcode: String?,
    val city: String?,
    val countryCode: String?
)
