/*
 * Converts events into Branch SDK form, passing properties through CurveEventPropertyMapper and
 * turning every mapped value into its string form.
 */
package com.zalvetec.analytics.data.branchio

import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.mapper.CurveEventPropertyMapper

import io.branch.referral.util.BranchEvent

class BranchIOEventMapper(
    private val eventPropertyMapper: CurveEventPropertyMapper,
) {

    fun mapEvent(curveEvent: CurveEvent): BranchEvent {
        // Each mapped property becomes a custom data entry; for example a value 3 is stored as
        // "3".
        return BranchEvent(curveEvent.eventName.label).apply {
            eventPropertyMapper.mapProperties(curveEvent.eventProperties).forEach {
                this.addCustomDataProperty(it.key, it.value.toString())
            }
        }
    }

    fun mapDefaultProperties(curveEvent: CurveEvent): Map<String, String> {
        return eventPropertyMapper.mapProperties(
            properties = curveEvent.eventProperties,
        ).mapValues { it.value.toString() }
    }
}
