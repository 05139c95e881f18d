/*
 * Carries three JSON objects (features, user attributes and device context) as a
 * default-properties event. Its supported platform set is SnowPlow alone by default.
 */
package com.zalvetec.analytics.domain.defaultproperties

import com.zalvetec.analytics.domain.AnalyticsPlatform
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.events.CurveEventName
import com.zalvetec.analytics.domain.events.CurveEventProperty
import org.json.JSONObject

/**
 * SnowPlow default properties
 */
class SnowPlowDefaultProperties(
    private val features:JSONObject,
    private val userAttributes:JSONObject,
    private val deviceContext:JSONObject,
    override val supportedPlatforms:Set<AnalyticsPlatform> = setOf(AnalyticsPlatform.SnowPlow)
) : CurveEvent() {
    override val eventName: CurveEventName
        get() = CurveEventName.DEFAULT_PROPERTIES

    /**
     * The map holds the same JSONObject references that were passed to the constructor, with no
     * copy made, so later changes to those objects can be seen through any map built here.
     */
    override val eventProperties: Map<CurveEventProperty, Any?>
        get() = mapOf(
            CurveEventProperty.FEATURES to features,
            CurveEventProperty.USER_ATTRIBUTES to userAttributes,
            CurveEventProperty.DEVICE_CONTEXT to deviceContext
        )
}
