// Stand-in for Microblink BlinkCard (com.microblink:blinkcard), which the registry does not serve. No licence
// is ever accepted: setLicenseKey refuses every key and a recognizer cannot be created without one, both
// with LicenceKeyException, so the app reports card scanning as unavailable.
package com.microblink.blinkcard.uisettings

import android.content.Intent
import com.microblink.blinkcard.entities.recognizers.RecognizerBundle

class BlinkCardUISettings(val recognizerBundle: RecognizerBundle) {
    fun saveToIntent(intent: Intent) {}

    fun setShowIntroductionDialog(show: Boolean) {}
}
