/*
 * Models the possible outcomes of a number-verification request, with one subclass for success and
 * one for each failure case.
 */
package com.zalvetec.onboarding_v2.mobile_number_verify.data

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class VerifyNumberResponse {
    data class Success(val onboardingState: OnboardingState) : VerifyNumberResponse()
    /**
     * The message is nullable, so it may be absent.
     */
    data class ServerError(val fallbackMessage: String?) : VerifyNumberResponse()
    object NoInternet : VerifyNumberResponse()

    object InvalidCode : VerifyNumberResponse()
    object CodeExpired : VerifyNumberResponse()
    object MaxAttemptsExceeded : VerifyNumberResponse()
}
