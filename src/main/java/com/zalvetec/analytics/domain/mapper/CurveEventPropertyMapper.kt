package com.zalvetec.analytics.domain.mapper

import com.zalvetec.analytics.domain.events.CurveEventProperty

/**
 * Mapper that converts [CurveEventProperty] enum keys to string-based dictionary keys.
 *
 * Transforms a map with [CurveEventProperty] enum keys to a map with String keys using
 * the property's [CurveEventProperty.label]. Filters out entries with null values.
 *
 * ## Process:
 * 1. Convert enum keys to their string labels
 * 2. Filter out null values
 * 3. Return the resulting map
 */
class CurveEventPropertyMapper {

    /**
     * Maps a map of [CurveEventProperty] keys to a map using String labels as keys.
     *
     * ## Behavior:
     * - Converts [CurveEventProperty] enum keys to string labels
     * - Filters out entries where the value is null
     * - Preserves all non-null values with their original types
     *
     * @param properties Map with [CurveEventProperty] enum keys
     * @return Map with String keys (labels) and original values
     */
    fun mapProperties(properties: Map<CurveEventProperty, Any?>): Map<String, Any?> {
        // Keys are converted before nulls are filtered. If two properties share a label, the later
        // entry wins even when its value is null, and that key is then dropped entirely.
        return properties
            .mapKeys { (eventProperty, _) -> eventProperty.label }
            .filterValues { it != null }
    }
}
