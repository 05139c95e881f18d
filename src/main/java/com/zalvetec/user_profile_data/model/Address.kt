/*
 * Holds a postal address; the house number and second line may be null.
 */
package com.zalvetec.user_profile_data.model

class Address(
    val houseNumber: String? = "",
    val line1: String,
    val line2: String? = "",
    val city: String,
    val country: String,
    val postcode: String
)
