/*
 * The contract that both biometric use cases delegate to.
 */
package com.zalvetec.authentication.domain.internal

import com.zalvetec.data.authentication.domain.biometric.Biometric

interface BiometricManager {
    fun getBiometric(): Biometric

    fun toggleBiometrics(toggle: Boolean)
}
