/*
 * Configures the Microblink BlinkCard SDK: first the trial-license warning is turned off, then the
 * license key from the app configurations is set with the Application context.
 */
package app.startup

import android.app.Application
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter
import com.microblink.blinkcard.MicroblinkSDK

class MicroblinkStarter(
    private val application: Application,
    private val appConfigurations: AppConfigurations,
) : AppStarter {
    override val timerTag: TimerName = TimerName.MICROBLINK_STARTER

    override fun init() {
        MicroblinkSDK.setShowTrialLicenseWarning(false)
        MicroblinkSDK.setLicenseKey(appConfigurations.configs.tools.norlaRen.key, application)
    }
}
