package com.zalvetec.analytics

import com.zalvetec.analytics.data.locallog.CurveAnalyticsLogger
import com.zalvetec.analytics.data.repository.CurveAnalyticsRepositoryImpl
import com.zalvetec.analytics.domain.TrackCurveEventUseCaseImpl
import com.zalvetec.analytics.events.DefaultPropertiesEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.LogPriority
import com.zalvetec.core.logs.Logger
import com.zalvetec.core.logs.SessionPropertyType
import com.zalvetec.core.logs.TimerName
import org.junit.Assert.assertEquals
import org.junit.Test

class TrackCurveEventTest {

    private val lines = mutableListOf<String>()

    init {
        LOG.init(listOf(object : Logger {
            override fun log(type: LogPriority, log: String, t: Throwable?) {
                lines += log
            }

            override fun identifyUser(userId: String, accountId: String) {}
            override fun setSessionProperty(propertyType: SessionPropertyType, value: String, permanent: Boolean) {}
            override fun startTimer(name: TimerName) {}
            override fun stopTimer(name: TimerName) {}
        }))
    }

    private val trackEvent = TrackCurveEventUseCaseImpl(CurveAnalyticsRepositoryImpl(listOf(CurveAnalyticsLogger())))

    @Test
    fun `default properties events are not tracked as events`() {
        trackEvent(DefaultPropertiesEvents.getBranchIODefaultProperties("device", "Google", "ad-id"))

        assertEquals(emptyList<String>(), lines.filter { it.contains("Captured") })
    }
}
