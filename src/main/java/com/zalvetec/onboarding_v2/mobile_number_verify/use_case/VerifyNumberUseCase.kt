package com.zalvetec.onboarding_v2.mobile_number_verify.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_v2.mobile_number_verify.data.MobileNumberVerifyRepository
import com.zalvetec.onboarding_v2.mobile_number_verify.data.VerifyNumberResponse

/**
 * Use case that initiates phone number verification via OTP code
 */
class VerifyNumberUseCase(
    val repository: MobileNumberVerifyRepository,
) {
    /**
     * @param code the OTP sent by SMS
     * @param step information about the current step for the journey
     */
    suspend operator fun invoke(code: String, step: OnboardingStep<out Payload>, journeyTypeData: JourneyTypeData) =
        when (val response = repository.verifyCode(code, step, journeyTypeData)) {
            is VerifyNumberResponse.Success -> VerifyNumberResult.Success(response.onboardingState)
            is VerifyNumberResponse.ServerError -> VerifyNumberResult.ServerError(response.fallbackMessage)
            // With no else branch, this when compiles only while every VerifyNumberResponse case
            // is mapped. The code, step and journeyTypeData go to the repository unchanged.
            VerifyNumberResponse.NoInternet -> VerifyNumberResult.NoInternet
            // Code failures stay as separate results instead of being folded into ServerError.
            VerifyNumberResponse.InvalidCode -> VerifyNumberResult.InvalidCode
            VerifyNumberResponse.MaxAttemptsExceeded -> VerifyNumberResult.MaxAttemptsExceeded
            VerifyNumberResponse.CodeExpired -> VerifyNumberResult.CodeExpired
        }
}
