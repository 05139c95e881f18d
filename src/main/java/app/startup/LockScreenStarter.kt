/*
 * Passes the Application and ProcessLifecycleOwner's lifecycle to the lock lifecycle. That
 * lifecycle tracks the whole app moving between foreground and background, not a single activity.
 * This starter runs synchronously before the concurrent starters.
 */
package app.startup

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.zalvetec.authentication.passcode.application.ApplicationLockLifecycle
import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter

class LockScreenStarter(
    private val application: Application,
    private val applicationLockLifecycle: ApplicationLockLifecycle,
) : AppStarter {

    override val timerTag: TimerName = TimerName.LOCK_SCREEN_STARTER

    override fun init() {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        applicationLockLifecycle.setupLockScreen(application, lifecycle)
    }
}
