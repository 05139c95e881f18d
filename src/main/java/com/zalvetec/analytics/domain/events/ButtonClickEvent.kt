/*
 * Describes a button tap as a fixed event name plus a property map built from the constructor
 * values. It is sent to SnowPlow unless the caller passes other platforms.
 */
package com.zalvetec.analytics.domain.events

import com.zalvetec.analytics.domain.AnalyticsPlatform
import com.zalvetec.analytics.domain.events.CurveEventProperty.BUTTON_DETAILS
import com.zalvetec.analytics.domain.events.CurveEventProperty.BUTTON_NAME
import com.zalvetec.analytics.domain.events.CurveEventProperty.BUTTON_VALUE
import com.zalvetec.analytics.domain.events.CurveEventProperty.FEATURE_NAME
import com.zalvetec.analytics.domain.events.CurveEventProperty.ITEM_ID
import org.json.JSONObject

data class ButtonClickEvent(
    private val buttonName: String,
    private val featureName: String? = null,
    private val buttonValue: String? = null,
    private val itemId: String? = null,
    private val buttonDetails: Map<String, Any?>? = null,
    override val supportedPlatforms: Set<AnalyticsPlatform> = setOf(
        AnalyticsPlatform.SnowPlow
    )
) : CurveEvent() {
    override val eventName: CurveEventName = CurveEventName.BUTTON_CLICK

    /**
     * Wraps the details map in a new JSONObject on every call; a null map gives null rather than
     * an empty object.
     */
    private fun buttonDetails() = buttonDetails?.let { JSONObject(it) }

    /**
     * Rebuilt on each read and always holds all five keys, even when a value is null.
     */
    override val eventProperties: Map<CurveEventProperty, Any?>
        get() = mapOf(
            BUTTON_NAME to buttonName,
            FEATURE_NAME to featureName,
            BUTTON_VALUE to buttonValue,
            ITEM_ID to itemId,
            BUTTON_DETAILS to buttonDetails()
        )
}
