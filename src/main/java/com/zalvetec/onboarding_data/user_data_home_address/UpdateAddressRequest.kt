/*
 * Carries the address fields to submit; any of them may be null and left unset.
 */
package com.zalvetec.onboarding_data.user_data_home_address

data class UpdateAddressRequest(
    val houseNumber: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val postcode: String?,
    val country: String?
)
