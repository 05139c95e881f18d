/*
 * Turns the repository's boolean credential check into a CheckCredentialsResult, so callers branch
 * on Valid or NotValid instead of a raw flag.
 */
package com.zalvetec.authentication.passcode.usecase

import com.zalvetec.data.authentication.repository.auth.AuthRepository

class CheckCredentialsUseCase(
    private val authRepository: AuthRepository
) {

    operator fun invoke() : CheckCredentialsResult {
        return when (authRepository.hasValidCredentials()) {
            true -> CheckCredentialsResult.Valid
            false -> CheckCredentialsResult.NotValid
        }
    }
}
