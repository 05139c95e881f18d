/*
 * Calls init on the injected AppLogger, then isInsecure with the Application, in that order; any
 * exception is caught and logged by AppStartup's concurrent phase.
 */
package app.startup

import android.app.Application
import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter
import app.logging.AppLogger

class FraudDetectorStarter(
    private val application: Application,
    private val fraudDetector: AppLogger,
) : AppStarter {
    override val timerTag: TimerName = TimerName.FRAUD_DETECTOR_STARTER
    override fun init() {
        fraudDetector.init()
        fraudDetector.isInsecure(application)
    }
}
