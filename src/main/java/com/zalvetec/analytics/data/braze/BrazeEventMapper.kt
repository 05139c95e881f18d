/*
 * Builds BrazeProperties from an event's properties, appending those of an optional defaults event
 * after them.
 */
package com.zalvetec.analytics.data.braze

import com.braze.models.outgoing.BrazeProperties
import com.zalvetec.analytics.domain.events.CurveEvent

class BrazeEventMapper {

    fun mapWithExtraProperties(
        curveEvent: CurveEvent,
        defaultPropertiesEvent: CurveEvent? = null,
    ): BrazeProperties {
        val brazeProperties = BrazeProperties().addCurveProperties(curveEvent)
        // Default properties are written after the event's own, into the same object.
        defaultPropertiesEvent?.let { brazeProperties.addCurveProperties(it) }
        return brazeProperties
    }

    private fun BrazeProperties.addCurveProperties(curveEvent: CurveEvent): BrazeProperties {
        curveEvent.eventProperties.forEach { entry ->
            val key = entry.key
            // String, Int, Long, Double and Boolean values keep their type; any other value takes
            // the else branch and is written as text.
            when (val value = entry.value) {
                is String -> addProperty(key.label, value)
                is Int -> addProperty(key.label, value)
                is Long -> addProperty(key.label, value)
                is Double -> addProperty(key.label, value)
                is Boolean -> addProperty(key.label, value)
                else -> addProperty(key.label, entry.toString())
            }
        }
        return this
    }
}
