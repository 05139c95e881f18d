// Stand-in for Microblink BlinkCard (com.microblink:blinkcard), which the registry does not serve. No licence
// is ever accepted: setLicenseKey refuses every key and a recognizer cannot be created without one, both
// with LicenceKeyException, so the app reports card scanning as unavailable.
package com.microblink.blinkcard.activity.edit

import android.app.Activity

/** The SDK's screen for editing scanned card details; never reached without a scan. */
open class BlinkCardEditActivity : Activity()
