/*
 * Billing address of a card; every field is nullable, so callers must handle gaps.
 */
package com.zalvetec.user_profile_data.domain

data class BillingAddressResponse(
    val line1: String?,
    val line2: String?,
    val city: String?,
    val countryCode: String?,
    val postCode: String?
)
