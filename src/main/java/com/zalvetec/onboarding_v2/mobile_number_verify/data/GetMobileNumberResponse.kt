/*
 * Outcomes of fetching the user's mobile number; only Success carries data, holding the prefix,
 * number and verification flag.
 */
package com.zalvetec.onboarding_v2.mobile_number_verify.data

sealed class GetMobileNumberResponse {
    object NoInternet : GetMobileNumberResponse()
    object ServerError : GetMobileNumberResponse()
    object MissingPhoneNumber : GetMobileNumberResponse()
    data class Success(val prefix: Int, val number: String, val verified: Boolean) : GetMobileNumberResponse()
}
