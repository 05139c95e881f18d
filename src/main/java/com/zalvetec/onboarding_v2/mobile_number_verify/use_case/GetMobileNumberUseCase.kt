/*
 * Fetches the saved phone number from the repository and turns each response into a
 * GetMobileNumberResult, copying prefix, number and the verified flag on success.
 */
package com.zalvetec.onboarding_v2.mobile_number_verify.use_case

import com.zalvetec.onboarding_v2.mobile_number_verify.data.GetMobileNumberResponse
import com.zalvetec.onboarding_v2.mobile_number_verify.data.MobileNumberVerifyRepository

/**
 * Use case that retrieves a previously saved OTP phone number from the repository.
 */
class GetMobileNumberUseCase(
    private val repository: MobileNumberVerifyRepository
) {
    /**
     * @return [GetMobileNumberResult]
     */
    suspend operator fun invoke() = when (val response = repository.getMobileNumber()) {
        is GetMobileNumberResponse.Success -> GetMobileNumberResult.Success(
            prefix = response.prefix,
            number = response.number,
            isVerified = response.verified
        )
        // Kept apart from ServerError so a caller can handle an absent saved number differently
        // from a failed request.
        GetMobileNumberResponse.MissingPhoneNumber -> GetMobileNumberResult.MissingNumber
        // Failures map one to one and carry no detail.
        GetMobileNumberResponse.ServerError -> GetMobileNumberResult.ServerError
        GetMobileNumberResponse.NoInternet -> GetMobileNumberResult.NoInternet
    }
}
