// Stand-in for Microblink BlinkCard (com.microblink:blinkcard), which the registry does not serve. No licence
// is ever accepted: setLicenseKey refuses every key and a recognizer cannot be created without one, both
// with LicenceKeyException, so the app reports card scanning as unavailable.
package com.microblink.blinkcard

import android.content.Context
import com.microblink.blinkcard.licence.exception.LicenceKeyException

object MicroblinkSDK {
    /** Whether the SDK shows its trial-licence warning; the stand-in shows nothing. */
    @JvmStatic
    fun setShowTrialLicenseWarning(show: Boolean) = Unit

    @JvmStatic
    fun setLicenseKey(licenseKey: String, context: Context): Unit =
        throw LicenceKeyException("The licence key is not valid")
}
