/*
 * Implements RemovePasscodeUseCase by delegating straight to PasscodeManager.removePasscode, with
 * no extra work.
 */
package com.zalvetec.data.authentication.domain.usecase.internal

import com.zalvetec.data.authentication.domain.usecase.RemovePasscodeUseCase
import com.zalvetec.data.service.passcode.PasscodeManager

internal class RemovePasscodeUseCaseImpl(private val passcodeManager: PasscodeManager) :
  RemovePasscodeUseCase {
  override fun invoke() = passcodeManager.removePasscode()
}
