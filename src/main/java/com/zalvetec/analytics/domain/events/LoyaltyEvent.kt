/*
 * Builds a loyalty event carrying one property, the loyalty name, with SnowPlow as the default
 * platform.
 */
package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform

data class LoyaltyEvent(
    private val loyaltyName: String,
    override val supportedPlatforms: Set<AnalyticsPlatform> = setOf(AnalyticsPlatform.SnowPlow),
) : CurveEvent() {
    override val eventName: CurveEventName = CurveEventName.LOYALTY_EVENT

    /**
     * The loyalty name is reported under the generic NAME key.
     */
    override val eventProperties: Map<CurveEventProperty, Any>
        get() = mapOf(
            CurveEventProperty.NAME to loyaltyName,
        )
}
