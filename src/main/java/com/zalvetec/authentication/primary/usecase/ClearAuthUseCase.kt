/*
 * Clears stored authentication through the repository and collapses its three responses into this
 * two-way result, logging each outcome.
 */
package com.zalvetec.authentication.primary.usecase

import com.zalvetec.core.logs.LOG
import com.zalvetec.data.authentication.domain.auth.ClearAuthResponse
import com.zalvetec.data.authentication.repository.auth.AuthRepository

class ClearAuthUseCase(
    private val authRepository: AuthRepository,
) {

    suspend operator fun invoke(): ClearAuthResult {
        return when (authRepository.clearAuth()) {
            ClearAuthResponse.LogoutSuccess -> {
                LOG.i("ClearAuthUseCase: Success")
                ClearAuthResult.Success
            }

            is ClearAuthResponse.LogoutFailure -> {
                LOG.e("ClearAuthUseCase: LogoutFailure")
                ClearAuthResult.Failure
            }

            // Having no session to clear counts as Failure, just like a failed logout, but it is
            // logged at info level rather than as an error.
            ClearAuthResponse.NotLoggedIn -> {
                LOG.i("ClearAuthUseCase: NotLoggedIn")
                ClearAuthResult.Failure
            }
        }
    }

}
