/*
 * Sealed result type with four payload-free failure objects and a Success that combines card
 * design, cardholder name and address fields, so a when over it must cover all five cases.
 */
package com.zalvetec.user_profile_data.domain

sealed class UserProfileCardRenewalResponse {

    object NoInternet : UserProfileCardRenewalResponse()

    object ServerError : UserProfileCardRenewalResponse()

    object MissingCurveCard : UserProfileCardRenewalResponse()

    object MissingUser : UserProfileCardRenewalResponse()

    /**
     * Every field is nullable, so a Success does not guarantee that any design, name or address
     * value is present.
     */
    data class Success(
        val designUrl: String?,
        val designId: String?,
        val firstName: String?,
        val lastName: String?,
        val line1: String?,
        val line2: String?,
        val city: String?,
        val postcode: String?,
        val countryCode: String?,
        val houseNumber: String?
    ) : UserProfileCardRenewalResponse()
}
