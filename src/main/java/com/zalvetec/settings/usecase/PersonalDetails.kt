/*
 * Holds the name, email, mobile number and postal address shown in settings as nested value types;
 * email and mobile number each carry a verification flag.
 */
package com.zalvetec.settings.usecase

data class PersonalDetails(
    val firstName: String,
    val lastName: String,
    val email: Email,
    val mobileNumber: MobileNumber,
    val address: Address
) {
    data class Email(val email: String, val isVerified: Boolean)
    data class MobileNumber(
        val prefix: String,
        val number: String,
        val isVerified: Boolean,
        val countryIso: String
    )

    /**
     * houseNumber and line2 may be null; every other address field is required.
     */
    data class Address(
        val houseNumber: String?,
        val line1: String,
        val line2: String?,
        val city: String,
        var country: String,
        val postcode: String
    )
}
