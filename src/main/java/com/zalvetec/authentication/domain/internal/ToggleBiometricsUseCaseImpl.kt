/*
 * Passes the requested on/off value unchanged to BiometricManager.toggleBiometrics.
 */
package com.zalvetec.authentication.domain.internal

import com.zalvetec.data.authentication.domain.usecase.ToggleBiometricsUseCase

internal class ToggleBiometricsUseCaseImpl(private val biometricManager: BiometricManager) : ToggleBiometricsUseCase {
    override fun invoke(toggle: Boolean) {
        biometricManager.toggleBiometrics(toggle)
    }
}
