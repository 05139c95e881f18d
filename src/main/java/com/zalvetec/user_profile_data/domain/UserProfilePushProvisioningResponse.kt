/*
 * Sealed result type with six payload-free failure objects and a Success holding card, cardholder,
 * address and mobile fields, so a when over it must cover all seven cases.
 */
package com.zalvetec.user_profile_data.domain

sealed class UserProfilePushProvisioningResponse {

    object NoInternet : UserProfilePushProvisioningResponse()

    object ServerError : UserProfilePushProvisioningResponse()

    object MissingCurveCard : UserProfilePushProvisioningResponse()

    object MissingUser : UserProfilePushProvisioningResponse()

    object MissingGlobalCardId : UserProfilePushProvisioningResponse()

    object MissingLast4Digits : UserProfilePushProvisioningResponse()

    /**
     * Only globalCardId and last4Fpan are non-null, so every Success carries both, while any other
     * field may be null.
     */
    data class Success(
        val designUrl: String?,
        val globalCardId: Int,
        val last4Fpan: String,
        val firstName: String?,
        val lastName: String?,
        val line1: String?,
        val line2: String?,
        val city: String?,
        val postcode: String?,
        val countryCode: String?,
        val mobilePrefix: Int?,
        val mobileNumber: String?
    ) : UserProfilePushProvisioningResponse()
}
