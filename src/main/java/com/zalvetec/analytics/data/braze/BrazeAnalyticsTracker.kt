/*
 * Sends events for the Braze platform to the Braze SDK as custom events named by the event label.
 * The last event passed to addDefaultEventProperties is kept, and BrazeEventMapper merges its
 * properties into every later event; activation is delegated to BrazeProvider.
 */
package com.zalvetec.analytics.data.braze

import com.zalvetec.analytics.domain.AnalyticsPlatform
import com.zalvetec.analytics.domain.CurveAnalyticsTracker
import com.zalvetec.analytics.domain.actions.DeactivatableAnalyticsPlatform
import com.zalvetec.analytics.domain.events.CurveEvent

class BrazeAnalyticsTracker(
    private val eventMapper: BrazeEventMapper,
    private val brazeProvider: BrazeProvider,
) : CurveAnalyticsTracker, DeactivatableAnalyticsPlatform {

    /**
     * Fetched on the first tracked event, so the Braze instance is not created at construction.
     */
    private val tracker by lazy {
        brazeProvider.brazeClient
    }

    /**
     * Stays null until addDefaultEventProperties is called; each call replaces the earlier event
     * rather than adding to it.
     */
    private var defaultPropertiesEvent: CurveEvent? = null

    override fun trackEvent(curveEvent: CurveEvent) {
        val curvePropertiesForBraze = eventMapper.mapWithExtraProperties(
            curveEvent,
            defaultPropertiesEvent,
        )
        tracker.logCustomEvent(
            curveEvent.eventName.label,
            curvePropertiesForBraze,
        )
    }

    override fun addDefaultUserProperties(defaultPropertiesEvent: CurveEvent) {
    }

    override fun addDefaultEventProperties(defaultPropertiesEvent: CurveEvent) {
        this.defaultPropertiesEvent = defaultPropertiesEvent
    }

    override fun reset() {
    }

    override fun setTrackingId(trackingId: String?) {
    }

    override fun isEventSupported(curveEvent: CurveEvent): Boolean {
        return curveEvent.supportedPlatforms.contains(AnalyticsPlatform.Braze)
    }

    override fun activatePlatform(platform: AnalyticsPlatform, active: Boolean) {
        if (platform == AnalyticsPlatform.Braze) {
            brazeProvider.activateBraze(active)
        }
    }
}
