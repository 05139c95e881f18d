// Stand-in for Microblink BlinkCard (com.microblink:blinkcard), which the registry does not serve. No licence
// is ever accepted: setLicenseKey refuses every key and a recognizer cannot be created without one, both
// with LicenceKeyException, so the app reports card scanning as unavailable.
package com.microblink.blinkcard.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.microblink.blinkcard.activity.result.OneSideScanResult
import com.microblink.blinkcard.activity.result.ResultStatus
import com.microblink.blinkcard.uisettings.BlinkCardUISettings

class MbScan : ActivityResultContract<BlinkCardUISettings, OneSideScanResult>() {
    override fun createIntent(context: Context, input: BlinkCardUISettings): Intent =
        Intent(ACTION_SCAN).also { input.saveToIntent(it) }

    override fun parseResult(resultCode: Int, intent: Intent?): OneSideScanResult =
        if (resultCode == Activity.RESULT_OK) OneSideScanResult(ResultStatus.FINISHED, data = intent)
        else OneSideScanResult(ResultStatus.CANCELLED)

    private companion object {
        const val ACTION_SCAN = "com.microblink.blinkcard.SCAN"
    }
}
