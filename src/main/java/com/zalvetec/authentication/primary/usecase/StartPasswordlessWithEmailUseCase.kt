/*
 * Starts passwordless sign-in by email and maps the repository response to
 * StartPasswordlessResult, saving the email and optional mobile in application preferences only on
 * success.
 */
package com.zalvetec.authentication.primary.usecase

import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.data.authentication.domain.auth.PasswordlessResponse
import com.zalvetec.data.authentication.repository.auth.AuthRepository

class StartPasswordlessWithEmailUseCase(
    private val authRepository: AuthRepository,
    private val appPrefs: ApplicationPreferences
) {

    suspend operator fun invoke(email: String, mobile: String?): StartPasswordlessResult {
        val response = authRepository.startPasswordlessWithEmail(email)

        return when (response) {
            is PasswordlessResponse.PasswordlessSuccess -> {
                // Written only after the repository reports success, so a failed start leaves any
                // earlier stored values untouched; a null mobile is stored as given.
                appPrefs.authMagicLinkEmail = email
                appPrefs.authMagicLinkMobile = mobile
                StartPasswordlessResult.Success
            }

            is PasswordlessResponse.SMSProviderBlocked -> StartPasswordlessResult.Failed

            is PasswordlessResponse.PasswordlessFailure -> {
                LOG.e("StartPasswordlessWithEmailUseCase: failed", response.error)
                StartPasswordlessResult.Failed
            }
        }
    }
}
