/*
 * Sends an email and code, with an optional country code and mobile, to the repository and maps
 * its response to a LoginResult, logging both kinds of failure.
 */
package com.zalvetec.authentication.primary.usecase

import com.zalvetec.core.logs.LOG
import com.zalvetec.data.authentication.domain.auth.LoginResponse
import com.zalvetec.data.authentication.repository.auth.AuthRepository

class LoginWithEmailCodeUseCase(
    private val authRepository: AuthRepository,
) {

    suspend operator fun invoke(email: String, code: String, countryCode: String?, mobile: String?): LoginResult {
        return when (val response =
            authRepository.loginWithEmailCode(email, code, countryCode, mobile)) {
            is LoginResponse.LoginSuccess -> LoginResult.Success(response.isCreate)
            is LoginResponse.InvalidCredentials -> {
                // Rejected credentials become IncorrectOTPCode, which keeps a wrong code apart
                // from other failures, although both branches log the same message with the error.
                LOG.e("LoginWithEmailCodeUseCase: LoginFailure", response.error)
                LoginResult.IncorrectOTPCode
            }
            is LoginResponse.LoginFailure -> {
                LOG.e("LoginWithEmailCodeUseCase: LoginFailure", response.error)
                LoginResult.Failed
            }
        }
    }

}
