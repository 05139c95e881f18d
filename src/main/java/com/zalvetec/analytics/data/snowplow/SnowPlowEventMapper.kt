/*
 * Builds Snowplow self-describing payloads from CurveEvents. CurveEventPropertyMapper flattens the
 * properties, and the schema URI is built from an event label plus the version
 * SnowPlowSchemaVersionsMapper gives for it. Ordinary events use their own name. Default-property
 * events always go under the FEATURES schema, as a one-element list for a global context.
 */
package com.zalvetec.analytics.data.snowplow

import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.domain.events.CurveEventName
import com.zalvetec.analytics.domain.mapper.CurveEventPropertyMapper
import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class SnowPlowEventMapper(
    private val eventPropertyMapper: CurveEventPropertyMapper,
    private val versionsMapper: SnowPlowSchemaVersionsMapper
) {

    /**
     * The schema path comes from the event label and the mapped version; for example, label L with
     * version 2-0-3 gives iglu:com.britenix/L/jsonschema/2-0-3.
     */
    fun mapEvent(event: CurveEvent): Event {
        // A name without a mapped version yields the mapper's placeholder text, which then appears
        // as-is in the schema path.
        val eventVersion = versionsMapper.map(event.eventName)
        val eventName = event.eventName.label
        val customEvent = SelfDescribingJson(
            getSchema(eventName, eventVersion),
            eventPropertyMapper.mapProperties(event.eventProperties)
        )
        return SelfDescribing(customEvent)
    }

    fun mapDefaultEvent(event: CurveEvent): List<SelfDescribingJson> {
        val eventName = CurveEventName.FEATURES.label
        // The incoming event's own name is not used here; any default-properties event gets the
        // features schema at version 3-0-3.
        val eventVersion = versionsMapper.map(CurveEventName.FEATURES)
        val selfDescribingEvent = SelfDescribingJson(
            getSchema(eventName, eventVersion),
            eventPropertyMapper.mapProperties(event.eventProperties)
        )
        return listOf(selfDescribingEvent)
    }

    private fun getSchema(
        eventName: String,
        eventVersion: String
    ) = "iglu:com.britenix/$eventName/jsonschema/$eventVersion"
}
