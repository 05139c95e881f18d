/*
 * Turns a CurveEvent's properties into the two shapes the Firebase tracker needs. Logged events
 * and default event parameters get a Bundle of typed values. User properties get a string map, and
 * only that path goes through the shared CurveEventPropertyMapper.
 */
package com.zalvetec.analytics.data.firebase

import android.os.Bundle
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.mapper.CurveEventPropertyMapper

class FirebaseAnalyticsMapper(private val eventPropertyMapper: CurveEventPropertyMapper) {

    fun mapProperties(curveEvent: CurveEvent): Bundle {
        val bundle = Bundle()
        curveEvent.eventProperties.forEach { entry ->
            val (key, value) = entry
            // Each supported primitive keeps its own Bundle type; a value of any other type is
            // stored as the string form of the whole entry.
            when (value) {
                is String -> bundle.putString(key.label, value)
                is Int -> bundle.putInt(key.label, value)
                is Long -> bundle.putLong(key.label, value)
                is Double -> bundle.putDouble(key.label, value)
                is Boolean -> bundle.putBoolean(key.label, value)
                else -> bundle.putSerializable(key.label, entry.toString())
            }
        }
        return bundle
    }

    fun mapDefaultUserProperties(curveEvent: CurveEvent): Map<String, String> {
        // Every mapped value is converted with toString, so numbers and booleans reach Firebase as
        // text, e.g. 3 becomes "3".
        return eventPropertyMapper.mapProperties(curveEvent.eventProperties).mapValues { entry ->
            entry.value.toString()
        }
    }
}
