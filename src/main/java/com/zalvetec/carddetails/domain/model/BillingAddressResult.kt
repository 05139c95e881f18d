/*
 * Billing address and mobile number; every field is nullable, so callers must handle absent
 * values.
 */
package com.zalvetec.carddetails.domain.model

data class BillingAddressResult(
    val fullName: String?,
    val line1: String?,
    val line2: String?,
    val city: String?,
    val postCode: String?,
    val country: String?,
    val mobileNumber: String?
)
