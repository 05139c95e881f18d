package com.zalvetec.analytics

import com.zalvetec.analytics.data.locallog.CurveAnalyticsLogger
import com.zalvetec.analytics.data.repository.CurveAnalyticsRepositoryImpl
import com.zalvetec.analytics.domain.TrackCurveEventUseCaseImpl
import com.zalvetec.analytics.events.DefaultPropertiesEvents
import org.junit.Assert.assertEquals
import org.junit.Test

class TrackCurveEventTest {

    private val lines = capturedLog()

    private val trackEvent = TrackCurveEventUseCaseImpl(CurveAnalyticsRepositoryImpl(listOf(CurveAnalyticsLogger())))

    @Test
    fun `default properties events are not tracked as events`() {
        trackEvent(DefaultPropertiesEvents.getBranchIODefaultProperties("device", "Google", "ad-id"))

        assertEquals(emptyList<String>(), lines.filter { it.contains("Captured") })
    }
}
