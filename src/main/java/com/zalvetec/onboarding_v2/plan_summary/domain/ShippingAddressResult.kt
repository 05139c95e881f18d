/*
 * Possible outcomes of the shipping-address lookup: Success holds address fields that default to
 * empty strings, and two objects mark server and connectivity failures.
 */
package com.zalvetec.onboarding_v2.plan_summary.domain

sealed class ShippingAddressResult {
    data class Success(
        val houseNumber: String = "",
        val addressLine1: String = "",
        val addressLine2: String = "",
        val city: String = "",
        val postCode: String = "",
        val country: String = ""
    ) : ShippingAddressResult()

    object ServerError : ShippingAddressResult()
    object NoInternet : ShippingAddressResult()
}
