/*
 * Startup step that hands the injected UrlConfigurations to UrlProvider.setup when its init runs.
 */
package app.startup

import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter
import com.zalvetec.core.url.UrlConfigurations
import com.zalvetec.core.url.UrlProvider

class UrlStarter(
    private val urlConfigurations: UrlConfigurations
) : AppStarter {

    override val timerTag: TimerName = TimerName.URL_CONFIG_STARTER

    override fun init() {
        UrlProvider.setup(urlConfigurations)
    }
}
