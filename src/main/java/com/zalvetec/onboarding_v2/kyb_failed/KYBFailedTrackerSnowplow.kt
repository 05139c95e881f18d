/*
 * Sends the KYB failed screen's analytics to a Snowplow tracker as self-describing JSON events.
 * Each method builds a schema URI through getSchema and a two-entry data map, then hands the
 * wrapped event to the injected controller. Every event uses version 1-0-1 and the feature name
 * modular_onboarding.
 */
package com.zalvetec.onboarding_v2.kyb_failed

import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class KYBFailedTrackerSnowplow(
    private val tracker: TrackerController,
) : KYBFailedTracker {

    override fun trackScreenView() {
        val event = SelfDescribingJson(
            schema = getSchema(
                eventName = "screen_view",
                eventVersion = "1-0-1",
            ),
            data = mapOf(
                "screen_name" to "kyb_failed",
                "feature_name" to "modular_onboarding",
            ),
        )
        tracker.track(SelfDescribing(event))
    }

    /**
     * Both button events share one schema and differ only in button_name.
     */
    override fun trackContactSupportSelected() {
        val event = SelfDescribingJson(
            schema = getSchema(
                eventName = "mobile_tracking_button_tap",
                eventVersion = "1-0-1",
            ),
            data = mapOf(
                "button_name" to "kyb_failed_contact_support",
                "feature_name" to "modular_onboarding",
            ),
        )
        tracker.track(SelfDescribing(event))
    }

    override fun trackContinueAsCustomerSelected() {
        val event = SelfDescribingJson(
            schema = getSchema(
                eventName = "mobile_tracking_button_tap",
                eventVersion = "1-0-1",
            ),
            data = mapOf(
                "button_name" to "kyb_failed_continue_with_regular_account",
                "feature_name" to "modular_onboarding",
            ),
        )
        tracker.track(SelfDescribing(event))
    }

    /**
     * Builds an Iglu URI from the two parts; for example, screen_view and 1-0-1 give a URI ending
     * in /screen_view/jsonschema/1-0-1.
     */
    private fun getSchema(
        eventName: String,
        eventVersion: String,
    ) = "iglu:com.britenix/$eventName/jsonschema/$eventVersion"
}
