/*
 * Describes an in-app review outcome as a fixed-name event built from four constructor fields;
 * supported platforms default to SnowPlow but callers may override them.
 */
package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform

data class InAppReviewEvent(
    val status: String,
    val storeType: String,
    val timestamp: String,
    val details: Any? = null,
    override val supportedPlatforms: Set<AnalyticsPlatform> = setOf(AnalyticsPlatform.SnowPlow),
) : CurveEvent() {
    override val eventName: CurveEventName = CurveEventName.IN_APP_REVIEW

    /**
     * The value type allows null, so a missing details value still leaves the DETAILS key in the
     * map, mapped to null.
     */
    override val eventProperties: Map<CurveEventProperty, Any?>
        get() = mapOf(
            CurveEventProperty.STATUS to status,
            CurveEventProperty.STORE_NAME to storeType,
            CurveEventProperty.TIMESTAMP to timestamp,
            CurveEventProperty.DETAILS to details,
        )
}
