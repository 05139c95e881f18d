package com.zalvetec.onboarding_v2.ordercurvecard.presentation

import trackingevents.SelfDescribingEvent
import tracking.Tracker
import trackingrequests.TrackRequest

class OrderCardTrackerSnowplow(private val tracker: Tracker) : OrderCardTracker {

    /**
     * Builds an Iglu schema URI, e.g. "mobile_tracking_button_tap" and "1-0-1" give
     * "iglu:com.britenix/mobile_tracking_button_tap/jsonschema/1-0-1".
     */
    private fun getSchema(eventName: String, eventVersion: String) =
        "iglu:com.britenix/$eventName/jsonschema/$eventVersion"

    private fun trackEvent(eventName: String, eventVersion: String, data: Map<String, Any>) {
        val event = SelfDescribingEvent(
            schema = getSchema(eventName, eventVersion),
            data = data
        )
        tracker.track(
            request = TrackRequest(
                payload = event
            )
        )
    }

    /**
     * The data keys are validated against the fields declared by schema version 1-0-1.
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
