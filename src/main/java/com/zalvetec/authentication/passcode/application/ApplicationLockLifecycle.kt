/*
 * Contract for wiring the lock screen into the application and process lifecycles.
 */
package com.zalvetec.authentication.passcode.application

import android.app.Application
import androidx.lifecycle.Lifecycle

interface ApplicationLockLifecycle {
    fun setupLockScreen(application: Application, processLifecycle: Lifecycle)
}
