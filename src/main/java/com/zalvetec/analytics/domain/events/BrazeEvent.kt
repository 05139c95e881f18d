/*
 * Wraps a caller-chosen event name and required string properties as an event routed only to
 * Braze.
 */
package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform

class BrazeEvent(
    override val eventName: CurveEventName,
    override val eventProperties: Map<CurveEventProperty, String>
) : CurveEvent() {

    override val supportedPlatforms: Set<AnalyticsPlatform>
        get() = setOf(AnalyticsPlatform.Braze)
}
