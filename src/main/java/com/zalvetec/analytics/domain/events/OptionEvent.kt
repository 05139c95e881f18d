/*
 * Records one option selection together with the kind of control used; the nested enum supplies
 * the string written as the OPTION_TYPE property.
 */
package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform

data class OptionEvent(
    private val optionName: String,
    private val optionValue: String,
    private val optionType: Type,
    override val supportedPlatforms: Set<AnalyticsPlatform> = setOf(AnalyticsPlatform.SnowPlow),
) : CurveEvent() {
    override val eventName: CurveEventName = CurveEventName.MOBILE_TRACKING_SINGLE_OPTION_SELECT

    /**
     * Only the enum's string goes into the map, so RADIO_BUTTON is sent as "radio_button".
     */
    override val eventProperties: Map<CurveEventProperty, Any>
        get() = mapOf(
            CurveEventProperty.OPTION_NAME to optionName,
            CurveEventProperty.OPTION_TYPE to optionType.value,
            CurveEventProperty.OPTION_VALUE to optionValue,
        )

    /**
     * Changing a string value here changes what is reported for that control type.
     */
    enum class Type(val value: String) {
        DISCRETE_SLIDER("discrete_slider"),
        DROP_DOWN_MENU("drop_down_menu"),
        RADIO_BUTTON("radio_button"),
        CALENDAR_SELECT("calendar_select")
    }
}
