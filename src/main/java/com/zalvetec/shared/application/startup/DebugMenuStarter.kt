/*
 * Startup task reported under the application onCreate timer. Its init body is empty, so running
 * it changes no state.
 */
package com.zalvetec.shared.application.startup

import android.app.Application
import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter

class DebugMenuStarter(private val application: Application) : AppStarter {
    override val timerTag: TimerName = TimerName.APPLICATION_ON_CREATE
    override fun init() {}
}
