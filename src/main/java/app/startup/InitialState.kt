package app.startup

import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter

/**
 * A background starter with no dependencies and no work of its own: AppStartup launches it with the others.
 */
class InitialState : AppStarter {

    override val timerTag: TimerName = TimerName.RX_STARTER

    override fun init() = Unit
}
