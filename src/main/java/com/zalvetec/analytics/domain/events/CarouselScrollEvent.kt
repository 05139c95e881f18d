/*
 * Records a carousel scroll from one named view to another as a single event with three string
 * properties, by default sent only to SnowPlow.
 */
package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform
import com.zalvetec.analytics.domain.events.CurveEventProperty.CAROUSEL_NAME
import com.zalvetec.analytics.domain.events.CurveEventProperty.SCROLL_END_VIEW
import com.zalvetec.analytics.domain.events.CurveEventProperty.SCROLL_START_VIEW

data class CarouselScrollEvent(
    private val carouselName: String,
    private val scrollStartView: String,
    private val scrollEndView: String,
    override val supportedPlatforms: Set<AnalyticsPlatform> = setOf(
        AnalyticsPlatform.SnowPlow
    )
) : CurveEvent() {
    /**
     * Not in the constructor, so it is left out of the generated equals, hashCode and copy.
     */
    override val eventName: CurveEventName = CurveEventName.MOBILE_TRACKING_CAROUSEL_SCROLL

    override val eventProperties: Map<CurveEventProperty, Any?>
        get() = mapOf(
            CAROUSEL_NAME to carouselName,
            SCROLL_START_VIEW to scrollStartView,
            SCROLL_END_VIEW to scrollEndView,
        )
}
