/*
 * Sends a Snowplow analytics event when the order-card call-to-action is tapped.
 * trackOrderCardCtaClick supplies a fixed event name, schema version and data map. trackEvent
 * wraps them in self-describing JSON whose schema URI comes from getSchema, and the injected
 * TrackerController sends it.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.presentation

import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class OrderCardTrackerSnowplow(private val tracker: TrackerController) : OrderCardTracker {

    /**
     * Builds an Iglu schema URI, e.g. "mobile_tracking_button_tap" and "1-0-1" give
     * "iglu:com.britenix/mobile_tracking_button_tap/jsonschema/1-0-1".
     */
    private fun getSchema(eventName: String, eventVersion: String) =
        "iglu:com.britenix/$eventName/jsonschema/$eventVersion"

    /**
     * The data map becomes the JSON payload, and its keys must match the named schema version.
     */
    private fun trackEvent(eventName: String, eventVersion: String, data: Map<String, Any>) {
        val event = SelfDescribingJson(
            schema = getSchema(eventName, eventVersion),
            data = data
        )
        tracker.track(
            event = SelfDescribing(
                eventData = event
            )
        )
    }

    /**
     * Always reports the same button and feature names, with no data that varies per call.
     */
    override fun trackOrderCardCtaClick() {
        trackEvent(
            eventName = "mobile_tracking_button_tap",
            eventVersion = "1-0-1",
            data = mapOf(
                "button_name" to "onboarding_physical_card_order_continue",
                "feature_name" to "modular_onboarding"
            )
        )
    }
}
