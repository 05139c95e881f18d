/*
 * Starts passwordless sign-in for a mobile number and maps the repository response to
 * StartPasswordlessResult, keeping a blocked SMS provider as its own outcome.
 */
package com.zalvetec.authentication.primary.usecase

import com.zalvetec.core.logs.LOG
import com.zalvetec.data.authentication.domain.auth.PasswordlessResponse
import com.zalvetec.data.authentication.repository.auth.AuthRepository

class StartPasswordlessWithMobileUseCase(
    private val authRepository: AuthRepository
) {

    suspend operator fun invoke(mobile: String): StartPasswordlessResult {
        val response = authRepository.startPasswordlessWithMobile(mobile)

        // Only the generic failure is logged; SMS blocking comes back as SmsProviderBlocked so the
        // caller can handle it separately, and nothing is saved on success.
        return when (response) {
            is PasswordlessResponse.PasswordlessSuccess -> StartPasswordlessResult.Success

            is PasswordlessResponse.SMSProviderBlocked -> StartPasswordlessResult.SmsProviderBlocked

            is PasswordlessResponse.PasswordlessFailure -> {
                LOG.e("StartPasswordlessWithMobileUseCase: failed", response.error)
                StartPasswordlessResult.Failed
            }
        }
    }
}
