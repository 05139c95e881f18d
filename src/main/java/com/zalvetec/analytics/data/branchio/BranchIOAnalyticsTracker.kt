/*
 * Sends events for the BranchIO platform to the Branch SDK: BranchIOEventMapper turns each event
 * into a BranchEvent that is logged, default event properties become request metadata, and the
 * tracking id sets or clears the Branch identity.
 */
package com.zalvetec.analytics.data.branchio

import com.zalvetec.analytics.domain.AnalyticsPlatform
import com.zalvetec.analytics.domain.CurveAnalyticsTracker
import com.zalvetec.analytics.domain.actions.DeactivatableAnalyticsPlatform
import com.zalvetec.analytics.domain.events.CurveEvent

class BranchIOAnalyticsTracker(
    private val eventMapper: BranchIOEventMapper,
    private val branchIOProvider: BranchIOTrackerProvider,
) : CurveAnalyticsTracker, DeactivatableAnalyticsPlatform {

    /**
     * Fetched on first use, so creating the tracker leaves Branch untouched.
     */
    private val branchIOTracker by lazy {
        branchIOProvider.branchIOTracker
    }

    override fun trackEvent(curveEvent: CurveEvent) {
        eventMapper.mapEvent(curveEvent).logEvent(branchIOTracker.applicationContext)
    }

    override fun addDefaultUserProperties(defaultPropertiesEvent: CurveEvent) {
    }

    override fun addDefaultEventProperties(defaultPropertiesEvent: CurveEvent) {
        eventMapper.mapDefaultProperties(defaultPropertiesEvent).forEach { (key, value) ->
            branchIOTracker.setRequestMetadata(key, value)
        }
    }

    override fun reset() {
    }

    override fun setTrackingId(trackingId: String?) {
        // Null, empty and whitespace-only ids such as "  " log the user out; any other id is
        // passed on as the identity.
        when (trackingId.isNullOrBlank()) {
            true -> branchIOTracker.logout()
            false -> branchIOTracker.setIdentity(trackingId)
        }
    }

    override fun isEventSupported(curveEvent: CurveEvent): Boolean {
        return curveEvent.supportedPlatforms.contains(AnalyticsPlatform.BranchIO)
    }

    override fun activatePlatform(platform: AnalyticsPlatform, active: Boolean) {
        if (platform == AnalyticsPlatform.BranchIO) {
            // Inverted because the SDK call takes a disable flag: active = true sends false.
            branchIOTracker.disableTracking(!active)
        }
    }
}
