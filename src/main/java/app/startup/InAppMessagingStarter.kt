/*
 * Initializes the Braze in-app messaging singleton with the Application, on a Dispatchers.Default
 * coroutine in AppStartup's concurrent phase.
 */
package app.startup

import android.app.Application
import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter
import inappmessage.BrazeInAppMessagingSetup

class InAppMessagingStarter(private val application: Application) : AppStarter {
    override val timerTag = TimerName.IN_APP_MESSAGING_STARTER
    override fun init() {
        BrazeInAppMessagingSetup.instance.initialize(application)
    }
}
