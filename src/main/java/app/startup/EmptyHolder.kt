package app.startup

import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter

/**
 * A background starter with no dependencies and no work of its own: AppStartup launches it with the others.
 */
class EmptyHolder : AppStarter {

    override val timerTag: TimerName = TimerName.BUILD_TYPE_STARTER

    override fun init() = Unit
}
