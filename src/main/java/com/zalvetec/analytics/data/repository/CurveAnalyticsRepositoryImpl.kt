/*
 * Fans each analytics call out to a fixed list of trackers. Before tracking an event or applying
 * default properties, it asks each tracker through isEventSupported whether it handles the event.
 * Tracking-id changes and resets reach every tracker without that check, and activation requests
 * reach only trackers that implement DeactivatableAnalyticsPlatform. Trackers are called in list
 * order.
 */
package com.zalvetec.analytics.data.repository

import com.zalvetec.analytics.domain.AnalyticsPlatform
import com.zalvetec.analytics.domain.CurveAnalyticsRepository
import com.zalvetec.analytics.domain.CurveAnalyticsTracker
import com.zalvetec.analytics.domain.actions.DeactivatableAnalyticsPlatform
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.events.CurveEventName

class CurveAnalyticsRepositoryImpl(
    private val trackers: List<CurveAnalyticsTracker>
) :
    CurveAnalyticsRepository {

    override fun trackEvent(event: CurveEvent) {
        // Default-property events are dropped here, so they are applied only through the
        // addDefault methods and never sent as ordinary events.
        if (isDefaultPropertiesEvent(event)) return
        trackers.forEach {
            if (it.isEventSupported(event)) it.trackEvent(event)
        }
    }

    override fun setTrackingId(trackingId: String?) {
        trackers.forEach {
            it.setTrackingId(trackingId)
        }
    }

    override fun addDefaultEventProperties(event: CurveEvent) {
        trackers.forEach {
            if (it.isEventSupported(event)) it.addDefaultEventProperties(event)
        }
    }

    override fun addDefaultUserProperties(event: CurveEvent) {
        trackers.forEach {
            if (it.isEventSupported(event)) it.addDefaultUserProperties(event)
        }
    }

    override fun reset() {
        trackers.forEach {
            it.reset()
        }
    }

    override fun activateTracker(platform: AnalyticsPlatform, active: Boolean) {
        trackers.forEach {
            // Trackers that do not implement this interface ignore activation requests; each one
            // that does receives the same platform and flag.
            if (it is DeactivatableAnalyticsPlatform) {
                it.activatePlatform(platform, active)
            }
        }
    }

    private fun isDefaultPropertiesEvent(curveEvent: CurveEvent) =
        curveEvent.eventName == CurveEventName.DEFAULT_PROPERTIES
}
