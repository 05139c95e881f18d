/*
 * Checks an SMS code through the user repository and maps the reply to VerifySmsCodeResult, with
 * one case per response subtype.
 */
package com.zalvetec.update_mobile_number.usecase

import com.zalvetec.user_profile_data.domain.SmsVerificationResponse
import com.zalvetec.user_profile_data.repository.UserRepository

class VerifyCodeUseCase constructor(private val userRepository: UserRepository) {

    /**
     * The code goes to the repository unchanged; an empty string is not filtered here.
     */
    suspend operator fun invoke(code: String): VerifySmsCodeResult {
        return when (userRepository.verifySmsCode(code)) {
            is SmsVerificationResponse.Success -> VerifySmsCodeResult.Success
            is SmsVerificationResponse.ServerError -> VerifySmsCodeResult.ServerError
            is SmsVerificationResponse.NoInternet -> VerifySmsCodeResult.NoInternet
        }
    }
}
