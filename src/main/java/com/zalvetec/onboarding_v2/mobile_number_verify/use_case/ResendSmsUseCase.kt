package com.zalvetec.onboarding_v2.mobile_number_verify.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.mobile_number_verify.data.MobileNumberVerifyRepository
import com.zalvetec.onboarding_v2.mobile_number_verify.data.ResendSmsResponse

/**
 * Use case that resends an OTP SMS code to the provided number
 */
class ResendSmsUseCase(
    private val repository: MobileNumberVerifyRepository
) {
    /**
     * @param prefix the phone number country code
     * @param number the phone number
     * @param step the current step for verification
     */
    suspend fun invoke(
        prefix: Int,
        number: String,
        step: OnboardingStep<out Payload>,
    ): ResendSmsResult =
        when (val response = repository.resendSms(prefix, number, step)) {
            is ResendSmsResponse.Success -> ResendSmsResult.Success
            // With no else branch, every ResendSmsResponse case must be mapped here for this to
            // compile. Nothing from a successful response is passed on.
            ResendSmsResponse.ServerError -> ResendSmsResult.ServerError
            ResendSmsResponse.NoInternet -> ResendSmsResult.NoInternet
        }
}
