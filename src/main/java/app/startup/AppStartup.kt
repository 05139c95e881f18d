/*
 * Runs the app's starters in two phases: a lock-screen and a default-user-properties starter run
 * one after another, then the rest are resolved from Koin inside a Dispatchers.Default coroutine,
 * each in its own child coroutine. Every init is wrapped in LOG.start/LOG.stop with the starter's
 * timerTag. The returned Job covers the whole background phase.
 */
package app.startup

import android.content.ComponentCallbacks
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.startup.AppStarter
import com.zalvetec.shared.application.startup.DebugMenuStarter
import com.zalvetec.shared.application.startup.ShakeDetectorStarter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

interface AppStartup {

    companion object {
        /**
         * The synchronous pair has no try/catch, so an exception from either lookup or init leaves
         * this method before the background job is launched.
         */
        fun launchStarters(
            componentCallbacks: ComponentCallbacks,
            coroutineScope: CoroutineScope,
        ): Job {
            // These starters run synchronously on the calling thread
            for (starter in listOf<AppStarter>(
                componentCallbacks.get<LockScreenStarter>(),
                componentCallbacks.get<DefaultUserPropertiesStarter>(),
            )) {
                LOG.start(starter.timerTag)
                starter.init()
                LOG.stop(starter.timerTag)
            }
            // The rest run concurrently, each in its own coroutine
            return coroutineScope.launch(Dispatchers.Default) {
                // The Koin lookups here sit outside any try, so a failed lookup fails this outer
                // coroutine before any listed starter starts.
                listOf<AppStarter>(
                    componentCallbacks.get<TransactionLoaderStarter>(),
                    componentCallbacks.get<EmptyHolder>(),
                    componentCallbacks.get<InAppMessagingStarter>(),
                    componentCallbacks.get<OwnershipStarter>(),
                    componentCallbacks.get<DranebexTrackingStarter>(),
                    componentCallbacks.get<OscilarStarter>(),
                    componentCallbacks.get<CardImagesStarter>(),
                    componentCallbacks.get<IdentifyUserStarter>(),
                    componentCallbacks.get<SupportStarter>(),
                    componentCallbacks.get<FraudDetectorStarter>(),
                    componentCallbacks.get<InitialState>(),
                    componentCallbacks.get<UrlStarter>(),
                    componentCallbacks.get<NotificationChannelStarter>(),
                    componentCallbacks.get<PropertiesStarter>(),
                    componentCallbacks.get<DebugMenuStarter>(),
                    componentCallbacks.get<ShakeDetectorStarter>(),
                    componentCallbacks.get<MicroblinkStarter>(),
                ).forEach { starter ->
                    launch {
                        // Children inherit Dispatchers.Default and the outer Job waits for them.
                        // Catching here stops one failing starter from cancelling its siblings,
                        // but LOG.stop is skipped for it and only the message is logged.
                        try {
                            LOG.start(starter.timerTag)
                            starter.init()
                            LOG.stop(starter.timerTag)
                        } catch (e: Exception) {
                            LOG.e("AppStartup: Initialization error: ${e.message}")
                        }
                    }
                }
            }
        }
    }
}
