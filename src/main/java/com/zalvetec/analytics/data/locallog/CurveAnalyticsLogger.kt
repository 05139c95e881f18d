/*
 * Debug tracker that writes each analytics call to the local log rather than sending it anywhere,
 * printing event name, target platforms and raw properties. Because isEventSupported accepts every
 * event, the repository hands it all events and default-property calls regardless of their
 * platform list.
 */
package com.zalvetec.analytics.data.locallog

import com.zalvetec.analytics.domain.CurveAnalyticsTracker
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.core.logs.LOG

class CurveAnalyticsLogger : CurveAnalyticsTracker {

    private val loggerName = "CurveAnalyticsLogger:"

    override fun trackEvent(curveEvent: CurveEvent) {
        LOG.i(
            "$loggerName Captured ${curveEvent.supportedPlatforms} event: event_name=${curveEvent.eventName}, " +
            "event_properties=${curveEvent.eventProperties}"
        )
    }

    /**
     * Accepting everything lets the log show events that no remote tracker would send.
     */
    override fun isEventSupported(curveEvent: CurveEvent): Boolean = true

    override fun setTrackingId(trackingId: String?) {
        LOG.i("$loggerName Setting tracking ID: $trackingId")
    }

    /**
     * Both default-property methods log the same message text, so the log alone does not tell user
     * properties from event properties.
     */
    override fun addDefaultUserProperties(defaultPropertiesEvent: CurveEvent) {
        LOG.i("$loggerName Setting default ${defaultPropertiesEvent.supportedPlatforms} properties: " +
            "properties_name=${defaultPropertiesEvent.eventName}," +
            " default_properties=${defaultPropertiesEvent.eventProperties}")
    }

    override fun addDefaultEventProperties(defaultPropertiesEvent: CurveEvent) {
        LOG.i("$loggerName Setting default ${defaultPropertiesEvent.supportedPlatforms} properties: " +
            "properties_name=${defaultPropertiesEvent.eventName}," +
            " default_properties=${defaultPropertiesEvent.eventProperties}")
    }

    override fun reset() {
        LOG.i("$loggerName resetting analytics trackers")
    }
}
