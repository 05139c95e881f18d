/*
 * Registers an activity lifecycle callback that reports screen views for com.dranebex.ui classes,
 * mapping each class to a SupportScreen domain name where one exists.
 */
package app.startup

import android.app.Application
import android.content.ComponentCallbacks
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.support.SupportEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter
import com.zalvetec.core.startup.ScreenSeenLifecycleCallback
import com.zalvetec.customersupport.screens.SupportScreen

class DranebexTrackingStarter(
    private val application: Application,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) : AppStarter {
    override val timerTag = TimerName.DRANEBEX_TRACKING_STARTER
    override fun init() {
        application.registerActivityLifecycleCallbacks(
            ScreenSeenLifecycleCallback { callbacks ->
                onScreenSeen(callbacks)
            },
        )
    }

    private fun onScreenSeen(callbacks: ComponentCallbacks) {
        val className = callbacks::class.qualifiedName
        // Passes when the qualified name starts with the prefix or is null, because null != false
        // is true; e.g. com.other.Foo is skipped.
        if (className?.startsWith("com.dranebex.ui.") != false) {
            val supportScreen = SupportScreen.values().find { it.qualifiedName == className }
            val screenDomainName = supportScreen?.domainName
            if (screenDomainName != null) {
                trackCurveEventUseCase(SupportEvents.dranebexScreenView(screenDomainName))
            } else {
                // Unmapped screens are still tracked, using the simple class name, or "anonymous"
                // when that is null; e.g. com.dranebex.ui.ChatActivity with no SupportScreen entry
                // logs a warning and tracks "ChatActivity".
                LOG.w("Could not track Dranebex screen: $className")
                val anonymousClassName = callbacks::class.simpleName
                trackCurveEventUseCase(SupportEvents.dranebexScreenView(anonymousClassName ?: "anonymous"))
            }
        }
    }
}
