/*
 * App-open event with no properties that supports only SnowPlow; each member is a getter that
 * returns a constant, so instances hold no state.
 */
package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform

class OpenAppEvent : CurveEvent() {
    override val eventName: CurveEventName
        get() = CurveEventName.OPEN_APP
    override val eventProperties: Map<CurveEventProperty, Any>
        get() = emptyMap()
    override val supportedPlatforms: Set<AnalyticsPlatform>
        get() = setOf(AnalyticsPlatform.SnowPlow)
}
