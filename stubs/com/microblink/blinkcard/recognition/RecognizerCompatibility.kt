// Stand-in for Microblink BlinkCard (com.microblink:blinkcard), which the registry does not serve. No licence
// is ever accepted: setLicenseKey refuses every key and a recognizer cannot be created without one, both
// with LicenceKeyException, so the app reports card scanning as unavailable.
package com.microblink.blinkcard.recognition

import android.content.Context
import android.content.pm.PackageManager

enum class RecognizerCompatibilityStatus {
    RECOGNIZER_SUPPORTED,
    PROCESSOR_ARCHITECTURE_NOT_SUPPORTED,
    NO_CAMERA,
    DEVICE_BLACKLISTED,
    UNSUPPORTED_ANDROID_VERSION,
    RECOGNIZER_NOT_SUPPORTED,
}

object RecognizerCompatibility {
    @JvmStatic
    fun getRecognizerCompatibilityStatus(context: Context): RecognizerCompatibilityStatus =
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED
        } else {
            RecognizerCompatibilityStatus.NO_CAMERA
        }
}
