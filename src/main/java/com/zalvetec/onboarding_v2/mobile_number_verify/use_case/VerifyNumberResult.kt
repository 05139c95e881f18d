package com.zalvetec.onboarding_v2.mobile_number_verify.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState

/**
 * Represents the result state from verifying a mobile number with an OTP code
 */
sealed class VerifyNumberResult {
    /**
     * Only success carries data: the onboarding state returned after verification.
     */
    data class Success(val onboardingState: OnboardingState) : VerifyNumberResult()
    /**
     * fallbackMessage may be null, so callers need their own default text.
     */
    data class ServerError(val fallbackMessage: String?) : VerifyNumberResult()
    object NoInternet : VerifyNumberResult()
    object InvalidCode : VerifyNumberResult()
    object MaxAttemptsExceeded : VerifyNumberResult()
    object CodeExpired : VerifyNumberResult()
}
