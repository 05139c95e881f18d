package com.zalvetec.analytics.events

import com.zalvetec.analytics.domain.AnalyticsPlatform
import com.zalvetec.analytics.domain.events.BranchIOEvent
import com.zalvetec.analytics.domain.events.BrazeEvent
import com.zalvetec.analytics.domain.events.CurveEventName
import com.zalvetec.analytics.domain.events.CurveEventProperty
import com.zalvetec.analytics.domain.events.ScreenViewEvent

/**
 * Sample feature events demonstrating a feature module event registry.
 *
 * Each event is created lazily on first access:
 *
 * ```kotlin
 * object MyFeatureEvents {
 *     val myScreenViewEvent: ScreenViewEvent by lazy {
 *         ScreenViewEvent("my_screen", "my_feature")
 *     }
 * }
 * ```
 */
object SampleFeatureEvents {
    /**
     * Screen view event for the sample feature list screen.
     */
    val sampleListScreenViewEvent: ScreenViewEvent by lazy {
        // The event is built on first read and then shared. Every access returns the same
        // ScreenViewEvent instance.
        ScreenViewEvent(
            screenName = "sample_list",
            featureName = "sample_list_feature"
        )
    }

    /**
     * Screen view event for the sample feature details screen.
     *
     * This demonstrates platform-specific event routing by specifying that this event
     * should only be sent to SnowPlow analytics.
     */
    val sampleDetailsScreenViewEvent: ScreenViewEvent by lazy {
        // No feature is given, and screenPlatforms limits delivery to SnowPlow only. Other
        // platforms never receive this screen view.
        ScreenViewEvent(
            screenName = "sample_details",
            supportedPlatforms = setOf(AnalyticsPlatform.SnowPlow)
        )
    }

    /**
     * Sample Branch.io event.
     */
    val sampleBranchIOEvent: BranchIOEvent by lazy {
        // This event is sent under the DEFAULT_PROPERTIES name. IS_UPGRADE carries a String here,
        // not a Boolean.
        BranchIOEvent(
            eventName = CurveEventName.DEFAULT_PROPERTIES,
            eventProperties = mapOf(
                CurveEventProperty.FEATURE_NAME to "Some sample feature",
                CurveEventProperty.IS_UPGRADE to "Feature is upgraded"
            )
        )
    }

    /**
     * Sample Braze event.
     */
    val sampleBrazeEvent: BrazeEvent by lazy {
        // This reuses the same property map as the Branch.io sample, but under the SCREEN_VIEW
        // name.
        BrazeEvent(
            eventName = CurveEventName.SCREEN_VIEW,
            eventProperties = mapOf(
                CurveEventProperty.FEATURE_NAME to "Some sample feature",
                CurveEventProperty.IS_UPGRADE to "Feature is upgraded"
            )
        )
    }
}
