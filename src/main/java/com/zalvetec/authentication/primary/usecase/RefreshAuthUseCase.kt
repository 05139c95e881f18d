/*
 * Renews authentication through the repository and reduces the response to a two-state
 * RefreshAuthResult.
 */
package com.zalvetec.authentication.primary.usecase

import com.zalvetec.core.logs.LOG
import com.zalvetec.data.authentication.domain.auth.RenewAuthResponse
import com.zalvetec.data.authentication.repository.auth.AuthRepository

class RefreshAuthUseCase(private val authRepository: AuthRepository) {

    suspend operator fun invoke(): RefreshAuthResult {
        val response = authRepository.renewAuth()

        // Only RefreshSuccess yields Success; NotLoggedIn, RetrieveFailure and RefreshFailure all
        // yield Failure, and only the last two log their error, so callers cannot tell which
        // failure occurred.
        return when (response) {
            RenewAuthResponse.RefreshSuccess -> RefreshAuthResult.Success
            RenewAuthResponse.NotLoggedIn -> RefreshAuthResult.Failure
            is RenewAuthResponse.RetrieveFailure -> {
                LOG.e("RefreshAuthUseCase: RetrieveFailure", response.error)
                RefreshAuthResult.Failure
            }
            is RenewAuthResponse.RefreshFailure -> {
                LOG.e("RefreshAuthUseCase: RefreshFailure", response.error)
                RefreshAuthResult.Failure
            }
        }

    }
}
