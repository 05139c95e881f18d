/*
 * Calls deleteCard on the session store with its current userId, logging and swallowing any
 * Exception from reading the userId or from the call.
 */
package app.startup

import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter
import com.britenix.curve.content.UserSessionStore

class IdentifyUserStarter(private val curveModel: UserSessionStore) : AppStarter {
    override val timerTag: TimerName = TimerName.IDENTIFY_USER_STARTER
    override fun init() {
        try {
            curveModel.deleteCard(curveModel.userId)
        } catch (e: Exception) {
            LOG.e("IdentifyUserStarter", e)
        }
    }
}
