/*
 * At startup, registers a lifecycle callback that, for each screen it reports as seen, looks up an
 * owner by the screen's simple class name and records it as the Owner session property. The
 * name-to-owner table merges the mappings of every OwnershipProvider found through ServiceLoader.
 */
package app.startup

import android.app.Application
import android.content.ComponentCallbacks
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.SessionPropertyType
import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter
import com.zalvetec.core.startup.ScreenSeenLifecycleCallback
import com.zalvetec.domain.ownership.OwnershipProvider
import java.util.ServiceLoader

class OwnershipStarter(
    private val application: Application
) : AppStarter {

    override val timerTag: TimerName = TimerName.OWNERSHIP_STARTER

    /**
     * Built once, on first access from onScreenSeen; if two providers map the same name, associate
     * keeps the later entry.
     */
    private val mappings: Map<String, String> by lazy { loadMappings() }

    override fun init() {
        application.registerActivityLifecycleCallbacks(
            ScreenSeenLifecycleCallback(
                onScreenSeen = this::onScreenSeen
            )
        )
    }

    private fun onScreenSeen(subject: ComponentCallbacks) {
        val name = subject::class.simpleName.orEmpty()
        val owner = mappings[name]

        // Screens without a mapping are only logged when one of the checks matches them
        when {
            // An unmapped screen that does match a check is still logged, with an empty owner
            // string.
            owner == null && OwnershipChecks.checks().none { it.matches(name) } -> return
            else -> LOG.session(SessionPropertyType.Owner, owner.orEmpty(), true)
        }
    }

    private companion object {
        fun loadMappings(): Map<String, String> {
            return ServiceLoader.load(OwnershipProvider::class.java)
                .flatMap { it.mappings.entries }
                .associate { (k, v) -> k to v }
        }
    }
}
