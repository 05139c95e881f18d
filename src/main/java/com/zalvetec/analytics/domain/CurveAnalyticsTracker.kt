package com.zalvetec.analytics.domain

import com.zalvetec.analytics.domain.events.CurveEvent

/**
 * Multi platform event tracking. This is the contract of multiple analytic providers in the app
 * which assures consumers have the ability to potentially add a new analytics provider, replace it
 * with an existing one or completely remove it if necessary.
 */
interface CurveAnalyticsTracker {

    /**
     * Nullable, like the repository's setTrackingId, which hands a null id on unchanged.
     */
    fun setTrackingId(trackingId: String?)

    fun reset()

    /**
     * Receives an event whose properties act as defaults rather than a tracked action.
     */
    fun addDefaultUserProperties(defaultPropertiesEvent: CurveEvent)

    fun addDefaultEventProperties(defaultPropertiesEvent: CurveEvent)

    /**
     * Tracks a new event.
     *
     * @param curveEvent Value object which includes the name and properties to track.
     */
    fun trackEvent(curveEvent: CurveEvent)

    /**
     * Checks whether a particular event is supported by the tracker
     *
     * @param curveEvent Event which includes the name and properties to track.
     *
     * @return true if it is supported otherwise false
     */
    fun isEventSupported(curveEvent: CurveEvent): Boolean

}
