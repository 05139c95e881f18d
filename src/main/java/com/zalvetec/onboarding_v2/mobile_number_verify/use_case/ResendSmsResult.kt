package com.zalvetec.onboarding_v2.mobile_number_verify.use_case

/**
 * Represents the result state from Resending an OTP SMS
 */
sealed class ResendSmsResult {
    /**
     * Carries no data, so callers learn only that the resend succeeded.
     */
    object Success : ResendSmsResult()
    object ServerError : ResendSmsResult()
    object NoInternet : ResendSmsResult()
}
