/*
 * Wraps a caller-supplied event name and property map as an event whose supported platforms are
 * Firebase alone.
 */
package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform

internal data class FirebaseEvent(
    override val eventName: CurveEventName,
    override val eventProperties: Map<CurveEventProperty, Any>,
) : CurveEvent() {

    override val supportedPlatforms: Set<AnalyticsPlatform>
        get() = setOf(AnalyticsPlatform.Firebase)
}
