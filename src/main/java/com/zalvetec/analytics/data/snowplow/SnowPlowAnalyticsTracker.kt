/*
 * Implements CurveAnalyticsTracker for Snowplow. SnowPlowEventMapper turns events into
 * self-describing events, which are sent through the TrackerController from
 * SnowPlowTrackerProvider. Default event properties become a global context attached under one
 * tag, and default user properties are ignored. The tracking id is written to the controller's
 * subject.
 */
package com.zalvetec.analytics.data.snowplow

import com.zalvetec.analytics.domain.AnalyticsPlatform
import com.zalvetec.analytics.domain.CurveAnalyticsTracker
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.events.CurveEventName
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext

class SnowPlowAnalyticsTracker(
    private val mapper: SnowPlowEventMapper,
    snowPlowProvider: SnowPlowTrackerProvider
) : CurveAnalyticsTracker {

    /**
     * Lazy access defers tracker creation in the provider until the first call that needs the
     * controller.
     */
    private val snowPlowTracker: TrackerController by lazy { snowPlowProvider.snowPlowTracker }

    override fun trackEvent(curveEvent: CurveEvent) {
        val snowPlowEvent = mapper.mapEvent(curveEvent)
        snowPlowTracker.track(snowPlowEvent)
    }

    override fun isEventSupported(curveEvent: CurveEvent): Boolean =
        curveEvent.supportedPlatforms.any { it == AnalyticsPlatform.SnowPlow }

    override fun setTrackingId(trackingId: String?) {
        snowPlowTracker.subject.userId = trackingId
    }

    override fun addDefaultUserProperties(defaultPropertiesEvent: CurveEvent) {
        // User properties are not sent to SnowPlow.
    }

    override fun addDefaultEventProperties(defaultPropertiesEvent: CurveEvent) {
        // The FEATURES label serves as the context tag. Removing before adding replaces any
        // earlier context, so later events carry only the latest default properties.
        val globalContextTag = CurveEventName.FEATURES.label
        snowPlowTracker.globalContexts.remove(globalContextTag)
        snowPlowTracker.globalContexts.add(globalContextTag, getGlobalContext(defaultPropertiesEvent))
    }

    override fun reset() {
        // Reset acts on whichever tracker Snowplow currently holds as its default; when there is
        // none, nothing happens.
        val currentTracker = Snowplow.getDefaultTracker()
        currentTracker?.let {
            Snowplow.removeTracker(it)
        }
    }

    private fun getGlobalContext(defaultPropertiesEvent: CurveEvent) = GlobalContext(
        mapper.mapDefaultEvent(defaultPropertiesEvent)
    )
}
