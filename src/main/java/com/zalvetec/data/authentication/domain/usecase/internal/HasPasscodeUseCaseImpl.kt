/*
 * Implements HasPasscodeUseCase by forwarding directly to PasscodeManager.hasPasscode, adding no
 * logic of its own.
 */
package com.zalvetec.data.authentication.domain.usecase.internal

import com.zalvetec.data.authentication.domain.usecase.HasPasscodeUseCase
import com.zalvetec.data.service.passcode.PasscodeManager

internal class HasPasscodeUseCaseImpl(private val passcodeManager: PasscodeManager) :
  HasPasscodeUseCase {
  override fun invoke() = passcodeManager.hasPasscode()
}
