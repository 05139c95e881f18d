/*
 * Holds one user's account, identity, contact, employment and address data as an immutable value,
 * with one derived check on the provider string.
 */
package com.zalvetec.domain.entity.user

import com.zalvetec.domain.entity.common.Address

/**
 * Equality, hashing and copy cover every constructor field; only country, countryCode, curve and
 * both addresses may be null, so callers must handle their absence.
 */
data class UserV2(
    val accountNumber: String,
    val accountType: String,
    val country: String?,
    val countryCode: String?,
    val curve: CurveDetail?,
    val dOB: String,
    val email: String,
    val emailVerified: Boolean,
    val employmentCodes: List<String>,
    val employmentStatus: List<String>,
    val firstName: String,
    val homeAddress: Address?,
    val id: String,
    val industry: List<Any>,
    val lastName: String,
    val migrationState: Int,
    val mobileNumber: String,
    val mobileVerified: Boolean,
    val productType: String,
    val referralCode: String,
    val shippingAddress: Address?,
    val uid: String,
    val uidHashed: String,
    val waitlist: Waitlist,
    val zendeskJwt: String,
    val provider: String,
) {
    // A Kiss user is one whose provider is "SAMSUNG", compared ignoring case.
    fun isKissUser() = provider.equals("SAMSUNG", ignoreCase = true)
}
