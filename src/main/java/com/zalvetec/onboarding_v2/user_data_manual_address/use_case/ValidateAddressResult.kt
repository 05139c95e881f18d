/*
 * Groups one ValidateFieldResult for each address field, as filled in by
 * AddressValidator.validateAddress.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address.use_case

data class ValidateAddressResult(
    val houseNumber: ValidateFieldResult,
    val line1: ValidateFieldResult,
    val line2: ValidateFieldResult,
    val city: ValidateFieldResult,
    val postcode: ValidateFieldResult,
)
