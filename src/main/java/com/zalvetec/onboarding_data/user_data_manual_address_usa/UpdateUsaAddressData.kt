/*
 * Holds a US address without JSON keys; the postal code is called zipcode here, and id may be
 * null.
 */
package com.zalvetec.onboarding_data.user_data_manual_address_usa

data class UpdateUsaAddressData(
    val id: String? = null,
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val zipcode: String,
    val country: String
)
