/*
 * Reports whether strong biometric authentication can be used right now.
 */
package com.zalvetec.authentication.android.biometric

import android.content.Context
import androidx.biometric.BiometricManager

class BiometricUtils(val context: Context) {

    fun hasBiometricFeature(): Boolean {
        val biometricManager = BiometricManager.from(context)
        // Any status other than success, such as no hardware or nothing enrolled, gives false.
        return biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG,
        ) == BiometricManager.BIOMETRIC_SUCCESS
    }
}
