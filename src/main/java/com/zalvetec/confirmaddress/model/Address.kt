/*
 * Holds a postal address; every part is nullable, so missing parts stay null.
 */
package com.zalvetec.confirmaddress.model

data class Address(
    val houseNumber: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val postcode: String?,
    val city: String?,
    val country: String?
)
