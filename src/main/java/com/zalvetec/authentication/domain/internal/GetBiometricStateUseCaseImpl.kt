/*
 * Returns the current biometric state by passing the call straight to BiometricManager, with no
 * extra logic.
 */
package com.zalvetec.authentication.domain.internal

import com.zalvetec.data.authentication.domain.biometric.Biometric
import com.zalvetec.data.authentication.domain.usecase.GetBiometricStateUseCase

internal class GetBiometricStateUseCaseImpl(private val biometricManager: BiometricManager) : GetBiometricStateUseCase {
    override fun invoke(): Biometric = biometricManager.getBiometric()
}
