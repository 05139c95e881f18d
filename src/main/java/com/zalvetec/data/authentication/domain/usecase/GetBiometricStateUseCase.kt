/*
 * Contract for reading the current biometric setting as a Biometric value.
 */
package com.zalvetec.data.authentication.domain.usecase

import com.zalvetec.data.authentication.domain.biometric.Biometric

interface GetBiometricStateUseCase {
  operator fun invoke(): Biometric
}
