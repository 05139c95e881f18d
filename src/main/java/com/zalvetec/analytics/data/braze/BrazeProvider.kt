/*
 * Creates the Braze client lazily with SDK logging set first, and switches the whole Braze SDK on
 * or off for the application.
 */
package com.zalvetec.analytics.data.braze

import android.app.Application
import android.util.Log

import com.braze.Braze
import com.braze.support.BrazeLogger

class BrazeProvider(
    private val context: Application,
) {

    private var isDebug = false

    private fun initBrazeTracker(): Braze {
        if (isDebug) {
            BrazeLogger.logLevel = Log.VERBOSE
        } else {
            // A level above every android.util.Log priority, so no SDK messages are written.
            BrazeLogger.logLevel = Integer.MAX_VALUE
        }
        return Braze.getInstance(context)
    }

    val brazeClient by lazy {
        initBrazeTracker()
    }

    fun activateBraze(active: Boolean) {
        if (active) {
            Braze.enableSdk(context)
        } else {
            Braze.disableSdk(context)
        }
    }
}
