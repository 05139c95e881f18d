package com.zalvetec.onboarding_v2.mobile_number_verify.use_case

/**
 * Represents the result state from previously saved OTP phone number
 */
sealed class GetMobileNumberResult {
    /**
     * @param prefix country code
     * @param number phone number
     * @param isVerified true if number is verified
     */
    data class Success(val prefix: Int, val number: String, val isVerified: Boolean): GetMobileNumberResult()
    /**
     * Used when the repository reports MissingPhoneNumber; the name differs from the response case
     * it maps.
     */
    object MissingNumber : GetMobileNumberResult()
    object ServerError : GetMobileNumberResult()
    object NoInternet : GetMobileNumberResult()
}
