/*
 * Sealed result type with three payload-free failure objects and one Success carrying address
 * fields, so a when over it must handle all four cases.
 */
package com.zalvetec.user_profile_data.domain

sealed class UserProfileBillingAddressResponse {

    object NoInternet : UserProfileBillingAddressResponse()

    object ServerError : UserProfileBillingAddressResponse()

    object MissingCurveCard : UserProfileBillingAddressResponse()

    /**
     * Every address field is nullable, so a Success may still hold partial data.
     */
    data class Success(
        val line1: String?,
        val line2: String?,
        val city: String?,
        val postcode: String?,
        val countryCode: String?,
        val houseNumber: String?,
    ) : UserProfileBillingAddressResponse()
}
