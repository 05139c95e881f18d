/*
 * Holds a user's profile fields; names, contact details and verification may be null, while the id
 * and the three plan flags always have a value.
 */
package com.zalvetec.user_profile_data.domain

data class UserResponse(
    val id: Int,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val emailVerified: Boolean?,
    val mobileNumber: MobileNumberResponse?,
    val managePlanEnabled: Boolean,
    val upgradePlanEnabled: Boolean,
    val airportLoungeEnabled: Boolean
)
