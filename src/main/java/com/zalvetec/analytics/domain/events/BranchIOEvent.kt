/*
 * Wraps a caller-chosen event name and string properties, which default to none, as an event
 * routed only to Branch.
 */
package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform

class BranchIOEvent(
    override val eventName: CurveEventName,
    override val eventProperties: Map<CurveEventProperty, String> = emptyMap()
) : CurveEvent() {
    override val supportedPlatforms: Set<AnalyticsPlatform>
        get() = setOf(AnalyticsPlatform.BranchIO)
}
