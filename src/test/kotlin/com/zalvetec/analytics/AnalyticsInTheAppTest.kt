package com.zalvetec.analytics

import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.referral.ReferralEvents
import com.zalvetec.analytics.events.support.SupportEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.LogPriority
import com.zalvetec.core.logs.Logger
import com.zalvetec.core.logs.SessionPropertyType
import com.zalvetec.core.logs.TimerName
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The catalogues' events go through the started app's tracker list (Snowplow, Branch, Braze, Firebase) to its
 * local analytics log, the last tracker.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnalyticsInTheAppTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun referralAndSupportEventsReachEveryTracker() {
        val log = capturedLog()
        val trackEvent = GlobalContext.get().get<TrackCurveEventUseCase>()

        trackEvent(ReferralEvents.shareCurveScreen)
        trackEvent(SupportEvents.dranebexScreenView("conversation"))

        val events = synchronized(log) { log.filter { it.startsWith("CurveAnalyticsLogger: Captured") } }
        assertEquals(2, events.size)
        assertTrue(events[0], events[0].contains("event_name=SCREEN_VIEW") && events[0].contains("referral_share_curve"))
        assertTrue(events[1], events[1].contains("dranebex_conversation"))
    }

}

/** The app's log from here on, read where CurveAnalyticsLogger writes it; read it under synchronized(it). */
internal fun capturedLog(): List<String> {
    val lines = mutableListOf<String>()
    LOG.init(listOf(object : Logger {
        override fun log(type: LogPriority, log: String, t: Throwable?) {
            synchronized(lines) { lines += log }
        }

        override fun identifyUser(userId: String, accountId: String) {}
        override fun setSessionProperty(propertyType: SessionPropertyType, value: String, permanent: Boolean) {}
        override fun startTimer(name: TimerName) {}
        override fun stopTimer(name: TimerName) {}
    }))
    return lines
}
