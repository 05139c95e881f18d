/*
 * Derives biometric states from the app flag and the system flag.
 */
package com.zalvetec.data.authentication.domain.biometric

data class Biometric(
    val isEnabled: Boolean,
    val isEnabledInSystem: Boolean
) {

    val isAvailable = isEnabled && isEnabledInSystem

    /**
     * True when the system allows biometrics but the app flag is off.
     */
    val isSupportedButNotEnabled = !isEnabled && isEnabledInSystem
}
