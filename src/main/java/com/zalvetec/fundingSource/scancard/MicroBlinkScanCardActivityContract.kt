/*
 * Turns an empty input into an Intent for a card scan. createIntent builds a recognizer bundle
 * around a new BlinkCardRecognizer with default settings, then writes BlinkCard UI settings built
 * from that bundle into a blank Intent.
 */
package com.zalvetec.fundingSource.scancard

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zalvetec.navigation.common.ActivityContract
import com.microblink.blinkcard.activity.result.contract.MbScan
import com.microblink.blinkcard.entities.recognizers.RecognizerBundle
import com.microblink.blinkcard.entities.recognizers.blinkcard.BlinkCardRecognizer

import com.microblink.blinkcard.uisettings.BlinkCardUISettings

class MicroBlinkScanCardActivityContract : ActivityResultContract<ActivityContract.Empty, ActivityContract.Empty>() {
    /**
     * The Intent gets no action or component here. Only the UI settings are written into it, so
     * the bundle's recognizer is the only scan configuration it carries.
     */
    override fun createIntent(context: Context, input: ActivityContract.Empty): Intent {
        val recognizerBundle = MbScan().run {
            RecognizerBundle(BlinkCardRecognizer())
        }

        // The recognizer bundle is attached to this intent through BlinkCardUISettings(...).saveToIntent.
        return Intent().apply {
            BlinkCardUISettings(recognizerBundle).saveToIntent(this)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityContract.Empty {
        TODO("Not yet implemented")
    }
}
