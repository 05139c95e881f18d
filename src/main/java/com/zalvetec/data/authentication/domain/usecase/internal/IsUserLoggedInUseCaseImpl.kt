/*
 * Reports logged in only when a passcode exists and credentials are valid, combining two use
 * cases.
 */
package com.zalvetec.data.authentication.domain.usecase.internal

import com.zalvetec.data.authentication.domain.usecase.HasPasscodeUseCase
import com.zalvetec.data.authentication.domain.usecase.HasValidCredentialsUseCase
import com.zalvetec.data.authentication.domain.usecase.IsUserLoggedInUseCase

internal class IsUserLoggedInUseCaseImpl(
  private val hasPasscode: HasPasscodeUseCase,
  private val hasValidCredentials: HasValidCredentialsUseCase
) : IsUserLoggedInUseCase {
  /**
   * && short-circuits: with no passcode, the credential check is never run.
   */
  override fun invoke() = hasPasscode() && hasValidCredentials()
}
