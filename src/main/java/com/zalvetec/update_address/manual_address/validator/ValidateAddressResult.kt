/*
 * Holds the outcome for each address field, with one ValidateFieldResult per field, as built by
 * AddressValidator.validateAddress.
 */
package com.zalvetec.update_address.manual_address.validator

data class ValidateAddressResult(
    val houseNumber: ValidateFieldResult,
    val line1: ValidateFieldResult,
    val line2: ValidateFieldResult,
    val city: ValidateFieldResult,
    val country: ValidateFieldResult,
    val postcode: ValidateFieldResult,
)
