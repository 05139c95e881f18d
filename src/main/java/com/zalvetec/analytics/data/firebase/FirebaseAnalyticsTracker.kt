/*
 * Implements CurveAnalyticsTracker on top of Firebase Analytics. Events and default event
 * parameters are turned into Bundles by FirebaseAnalyticsMapper, user properties into strings, and
 * each call is forwarded to the client from FirebaseAnalyticsProvider. The client is resolved
 * lazily, so Firebase is not touched until the first tracker call.
 */
package com.zalvetec.analytics.data.firebase

import com.zalvetec.analytics.domain.AnalyticsPlatform
import com.zalvetec.analytics.domain.CurveAnalyticsTracker
import com.zalvetec.analytics.domain.events.CurveEvent
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(
    private val firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
    private val mapper: FirebaseAnalyticsMapper
) : CurveAnalyticsTracker {

    private val firebaseClient: FirebaseAnalytics by lazy {
        firebaseAnalyticsProvider.firebaseClient
    }

    override fun trackEvent(curveEvent: CurveEvent) {
        val bundle = mapper.mapProperties(curveEvent)
        firebaseClient.logEvent(curveEvent.eventName.label, bundle)
    }

    /**
     * Only events that list Firebase among their platforms pass; the repository checks this before
     * calling trackEvent or the default-property methods.
     */
    override fun isEventSupported(curveEvent: CurveEvent): Boolean =
        curveEvent.supportedPlatforms.any { it == AnalyticsPlatform.Firebase }

    override fun setTrackingId(trackingId: String?) {
        firebaseClient.setUserId(trackingId)
    }

    override fun addDefaultUserProperties(defaultPropertiesEvent: CurveEvent) {
        val properties = mapper.mapDefaultUserProperties(defaultPropertiesEvent)
        // Each pair is set as a separate user property, so keys missing from this map keep
        // whatever value an earlier call set.
        for ((key, value) in properties) {
            firebaseClient.setUserProperty(key, value)
        }
    }

    override fun addDefaultEventProperties(defaultPropertiesEvent: CurveEvent) {
        firebaseClient.setDefaultEventParameters(mapper.mapProperties(defaultPropertiesEvent))
    }

    override fun reset() { firebaseClient.resetAnalyticsData() }
}
