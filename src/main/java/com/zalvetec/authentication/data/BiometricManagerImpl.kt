/*
 * Keeps the biometric setting: the on/off flag is stored in application preferences, and
 * availability is asked of the device utilities on each read. getBiometric reports both together,
 * and a toggleBiometrics call shows up in the next read.
 */
package com.zalvetec.authentication.data

import com.zalvetec.authentication.android.biometric.BiometricUtils
import com.zalvetec.authentication.domain.internal.BiometricManager
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.data.authentication.domain.biometric.Biometric

class BiometricManagerImpl(
    private val appPrefs: ApplicationPreferences,
    private val biometricUtils: BiometricUtils
) : BiometricManager {

    override fun getBiometric(): Biometric {
        LOG.i("BiometricManager: getBiometric enabled: ${appPrefs.biometric} - isAvailable: ${biometricUtils.hasBiometricFeature()}")
        // hasBiometricFeature is called twice per read, once for the log line and once for the
        // result.
        return Biometric(
            appPrefs.biometric,
            biometricUtils.hasBiometricFeature()
        )
    }

    override fun toggleBiometrics(toggle: Boolean) {
        LOG.i("BiometricManager: toggleBiometrics $toggle")
        appPrefs.biometric = toggle
    }
}
