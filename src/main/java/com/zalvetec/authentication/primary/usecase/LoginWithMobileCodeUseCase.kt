/*
 * Signs in with a mobile number, country code and one-time code through the repository, then turns
 * the repository's response into a LoginResult, logging the error on both failure branches.
 */
package com.zalvetec.authentication.primary.usecase

import com.zalvetec.core.logs.LOG
import com.zalvetec.data.authentication.domain.auth.LoginResponse
import com.zalvetec.data.authentication.repository.auth.AuthRepository

class LoginWithMobileCodeUseCase(
    private val authRepository: AuthRepository
) {

    suspend operator fun invoke(
        mobile: String,
        code: String,
        countryCode: String
    ): LoginResult {
        val response = authRepository.loginWithMobileCode(
            mobile = mobile,
            code = code,
            countryCode = countryCode
        )

        // Success passes isCreate and isPasscodeReset through unchanged, while rejected
        // credentials become IncorrectOTPCode so callers can tell a wrong code apart from a
        // generic Failed.
        return when (response) {
            is LoginResponse.LoginSuccess -> LoginResult.Success(
                isCreate = response.isCreate,
                isPasscodeReset = response.isPasscodeReset
            )

            is LoginResponse.InvalidCredentials -> {
                LOG.e("LoginWithMobileCodeUseCase: LoginFailure", response.error)
                LoginResult.IncorrectOTPCode
            }

            is LoginResponse.LoginFailure -> {
                LOG.e("LoginWithMobileCodeUseCase: LoginFailure", response.error)
                LoginResult.Failed
            }
        }
    }
}
