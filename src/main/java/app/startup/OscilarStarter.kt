/*
 * Startup step whose init simply calls init on the injected Oscilar instance, tagged
 * OSCILAR_STARTER.
 */
package app.startup

import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter
import com.zalvetec.oscilar.Oscilar

class OscilarStarter(
    private val oscilar: Oscilar
) : AppStarter {

    override val timerTag: TimerName = TimerName.OSCILAR_STARTER

    override fun init() {
        oscilar.init()
    }
}
