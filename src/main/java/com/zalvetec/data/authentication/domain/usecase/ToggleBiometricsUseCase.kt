/*
 * Contract for switching biometrics on or off according to the toggle flag.
 */
package com.zalvetec.data.authentication.domain.usecase

interface ToggleBiometricsUseCase {
  operator fun invoke(toggle: Boolean)
}
