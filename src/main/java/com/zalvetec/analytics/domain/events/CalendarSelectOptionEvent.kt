/*
 * Records a calendar choice as a single-option-select event. It reuses the generic option keys
 * with the type fixed to calendar select, and SnowPlow is the default target.
 */
package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform
import com.zalvetec.analytics.domain.events.CurveEventProperty.OPTION_NAME
import com.zalvetec.analytics.domain.events.CurveEventProperty.OPTION_TYPE
import com.zalvetec.analytics.domain.events.CurveEventProperty.OPTION_VALUE

data class CalendarSelectOptionEvent(
    private val optionName: String,
    private val optionValue: String,
    override val supportedPlatforms: Set<AnalyticsPlatform> = setOf(
        AnalyticsPlatform.SnowPlow
    )
) : CurveEvent() {
    override val eventName: CurveEventName = CurveEventName.MOBILE_TRACKING_SINGLE_OPTION_SELECT

    /**
     * Holds three entries on every read; the type value is not a constructor field, so data-class
     * equality ignores it.
     */
    override val eventProperties: Map<CurveEventProperty, Any?>
        get() = mapOf(
            OPTION_NAME to optionName,
            OPTION_TYPE to OptionEvent.Type.CALENDAR_SELECT.value,
            OPTION_VALUE to optionValue
        )
}
