/*
 * Implements HasValidCredentialsUseCase by delegating to AuthRepository.hasValidCredentials, with
 * no extra checks or caching.
 */
package com.zalvetec.data.authentication.domain.usecase.internal

import com.zalvetec.data.authentication.domain.usecase.HasValidCredentialsUseCase
import com.zalvetec.data.authentication.repository.auth.AuthRepository

internal class HasValidCredentialsUseCaseImpl(private val authRepository: AuthRepository) :
  HasValidCredentialsUseCase {
  override fun invoke() = authRepository.hasValidCredentials()
}
