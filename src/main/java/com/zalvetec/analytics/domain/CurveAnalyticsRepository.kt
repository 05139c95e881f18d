package com.zalvetec.analytics.domain

import com.zalvetec.analytics.domain.events.CurveEvent

/**
 * Multi platform event tracking. This is the contract of multiple analytic providers in the app
 * which assures consumers have the ability to potentially add a new analytics provider, replace it
 * with an existing one or completely remove it if necessary.
 */
interface CurveAnalyticsRepository {

    /**
     * A null id is allowed here even though each tracker takes a non-null one, so the repository
     * must deal with null before calling any tracker.
     */
    fun setTrackingId(trackingId: String?)

    fun reset()

    /**
     * Takes a default-properties event, such as one of the classes in the defaultproperties
     * package.
     */
    fun addDefaultUserProperties(event: CurveEvent)

    fun addDefaultEventProperties(event: CurveEvent)

    /**
     * Tracks a new event
     *
     * @param event Value object which includes the name and properties to track.
     */
    fun trackEvent(event: CurveEvent)

    /**
     * Toggles one platform by its enum value. The platform does not have to be removed.
     */
    fun activateTracker(platform: AnalyticsPlatform, active: Boolean)
}
