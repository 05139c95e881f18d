/*
 * Holds a phone number as an integer prefix, a string number and a verified flag.
 */
package com.zalvetec.user_profile_data.domain

data class MobileNumberResponse(
    val prefix: Int,
    val number: String,
    val verified: Boolean
)
