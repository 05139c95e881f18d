/*
 * Wraps three device-level strings as a default-properties event for BranchIO. The supported
 * platform set is BranchIO alone unless the caller passes another set. Each read of
 * eventProperties builds a fresh map from the stored constructor values.
 */
package com.zalvetec.analytics.domain.defaultproperties

import com.zalvetec.analytics.domain.AnalyticsPlatform
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.events.CurveEventName
import com.zalvetec.analytics.domain.events.CurveEventProperty

/**
 * Branch IO default properties
 */
class BranchIODefaultProperties(
    private val userDeviceId: String,
    private val mobileServices: String,
    private val universalAdId: String,
    override val supportedPlatforms:Set<AnalyticsPlatform> = setOf(AnalyticsPlatform.BranchIO)
): CurveEvent() {
    /**
     * Uses the same DEFAULT_PROPERTIES name as the Firebase and SnowPlow default-property events,
     * so only the property keys and the default platform set differ between them.
     */
    override val eventName: CurveEventName
        get() = CurveEventName.DEFAULT_PROPERTIES

    override val eventProperties: Map<CurveEventProperty, Any?>
        get() = mapOf(
            CurveEventProperty.BRAZE_INSTALL_ID to userDeviceId,
            CurveEventProperty.MOBILE_SERVICES to mobileServices,
            CurveEventProperty.UNIVERSAL_AD_ID to universalAdId
        )
}
