/*
 * Models three SMS verification outcomes as singleton objects: success, server error and no
 * internet.
 */
package com.zalvetec.user_profile_data.domain

sealed class SmsVerificationResponse {
    object Success : SmsVerificationResponse()
    object ServerError : SmsVerificationResponse()
    object NoInternet : SmsVerificationResponse()
}
