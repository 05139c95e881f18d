/*
 * Synchronous pass-through that asks the repository whether the stored credentials are valid, with
 * no mapping or suspension.
 */
package com.zalvetec.authentication.primary.usecase

import com.zalvetec.data.authentication.repository.auth.AuthRepository

class HasValidCredentialsUseCase(
    private val authRepository: AuthRepository,
) {

    operator fun invoke(): Boolean {
        return authRepository.hasValidCredentials()
    }

}
