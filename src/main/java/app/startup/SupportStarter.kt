/*
 * Startup step that initialises SupportConfig with the session store's onboarding-complete flag as
 * it stands when init runs.
 */
package app.startup

import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter
import com.zalvetec.customersupport.SupportConfig
import com.britenix.curve.content.UserSessionStore

class SupportStarter(
    private val curveModel: UserSessionStore,
    private val supportConfig: SupportConfig
) : AppStarter {

    override val timerTag: TimerName = TimerName.SUPPORT_STARTER

    override fun init() {
        supportConfig.init(curveModel.isOnboardingComplete)
    }
}
