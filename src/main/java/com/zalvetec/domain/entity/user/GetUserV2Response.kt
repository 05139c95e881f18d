/*
 * Models the result of fetching a user as one of three cases: no connectivity, a server error with
 * a code and message, or a successful payload with account, contact, address and verification
 * fields. Because the class is sealed, callers can branch over every case in a `when` without an
 * else branch. Success converts to the UserV2 entity through toUserV2.
 */
package com.zalvetec.domain.entity.user

import com.zalvetec.domain.entity.common.Address

sealed class GetUserV2Response {
    /**
     * A singleton, so it carries no detail and every instance is the same object.
     */
    object NoInternet : GetUserV2Response()
    data class ServerError(val code: Int, val message: String) : GetUserV2Response()
    data class Success(
        val accountNumber: String,
        val accountType: String,
        val country: String?,
        val countryCode: String,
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
        val provider: String
    ) : GetUserV2Response() {
        /**
         * Arguments are positional, so their order must match UserV2's constructor exactly;
         * swapping two same-typed neighbours, such as email and firstName, would still compile but
         * mix up the data.
         */
        fun toUserV2(): UserV2 {
            return UserV2(
                accountNumber,
                accountType,
                country,
                countryCode,
                curve,
                dOB,
                email,
                emailVerified,
                employmentCodes,
                employmentStatus,
                firstName,
                homeAddress,
                id,
                industry,
                lastName,
                migrationState,
                mobileNumber,
                mobileVerified,
                productType,
                referralCode,
                shippingAddress,
                uid,
                uidHashed,
                waitlist,
                zendeskJwt,
                provider
            )
        }
    }
}
