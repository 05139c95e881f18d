/*
 * Outcomes of an SMS resend; no case carries extra data.
 */
package com.zalvetec.onboarding_v2.mobile_number_verify.data

sealed class ResendSmsResponse {
    object NoInternet : ResendSmsResponse()
    object ServerError : ResendSmsResponse()
    object Success : ResendSmsResponse()
}
