/*
 * Records a radio-button selection under the same event name and property keys as the general
 * option event, with the option type fixed rather than passed in.
 */
package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform

data class RadioButtonOptionEvent(
    private val optionName: String,
    private val optionValue: String,
    override val supportedPlatforms: Set<AnalyticsPlatform> = setOf(AnalyticsPlatform.SnowPlow),
) : CurveEvent() {

    override val eventName: CurveEventName = CurveEventName.MOBILE_TRACKING_SINGLE_OPTION_SELECT
    /**
     * Given the same name and value, this yields the same map as OptionEvent with
     * Type.RADIO_BUTTON.
     */
    override val eventProperties: Map<CurveEventProperty, Any>
        get() = mapOf(
            CurveEventProperty.OPTION_NAME to optionName,
            CurveEventProperty.OPTION_TYPE to OptionEvent.Type.RADIO_BUTTON.value,
            CurveEventProperty.OPTION_VALUE to optionValue,
        )
}
