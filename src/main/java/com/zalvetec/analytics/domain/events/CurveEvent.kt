package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform

/**
 * Abstract, with internal members, so subclasses and readers of these members stay inside this
 * module.
 */
abstract class CurveEvent {
    internal abstract val eventName: CurveEventName
    internal abstract val eventProperties: Map<CurveEventProperty, Any?>
    internal abstract val supportedPlatforms: Set<AnalyticsPlatform>
}
