/*
 * Reports a selection-state change of a named item on a named screen, with the boolean output kept
 * as a property value rather than a separate field.
 */
package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform

/**
 * Supported platforms have no default here, so every caller must choose them.
 */
data class ItemSelectStateChangeEvent(
    private val name: String,
    private val screenName: String,
    private val output: Boolean,
    override val supportedPlatforms: Set<AnalyticsPlatform>,
) : CurveEvent() {
    override val eventName: CurveEventName = CurveEventName.ITEM_SELECT_STATE_CHANGE

    /**
     * Rebuilt on each read; the private fields are exposed only through this map.
     */
    override val eventProperties: Map<CurveEventProperty, Any>
        get() = mapOf(
            CurveEventProperty.NAME to name,
            CurveEventProperty.SCREEN_NAME to screenName,
            CurveEventProperty.OUTPUT to output,
        )
}
