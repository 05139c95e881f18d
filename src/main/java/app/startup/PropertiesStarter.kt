/*
 * Startup step that sets displayActiveCardBottomSheet on the injected AppProperties to true
 * whenever its init runs.
 */
package app.startup

import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter
import com.britenix.curve.v2.properties.AppProperties

class PropertiesStarter(
    private val appProperties: AppProperties
) : AppStarter {

    override val timerTag: TimerName = TimerName.PROPERTIES_STARTER

    override fun init() {
        appProperties.displayActiveCardBottomSheet = true
    }
}
