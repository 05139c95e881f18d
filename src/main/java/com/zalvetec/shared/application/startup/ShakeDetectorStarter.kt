/*
 * Startup task reported under its own shake detector timer. Its init body is empty, so running it
 * changes no state.
 */
package com.zalvetec.shared.application.startup

import android.app.Application
import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter

class ShakeDetectorStarter(private val application: Application) : AppStarter {
    override val timerTag: TimerName = TimerName.SHAKE_DETECTOR_STARTER

    override fun init() {
    }
}
