/*
 * Implements the employment type tracker by sending Snowplow self-describing events. Each method
 * builds a JSON payload under an Iglu schema URI from getSchema, tags it with the modular
 * onboarding feature name, wraps it in a SelfDescribing event and hands it to the injected tracker
 * controller.
 */
package com.zalvetec.onboarding_v2.employment_type.ui

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

import com.snowplowanalytics.snowplow.controller.TrackerController

import com.snowplowanalytics.snowplow.event.SelfDescribing

class EmploymentTypeTrackerSnowplow(private val tracker: TrackerController) : EmploymentTypeTracker {

    /**
     * Builds an Iglu schema URI, e.g. ("screen_view", "1-0-1") gives
     * "iglu:com.britenix/screen_view/jsonschema/1-0-1".
     */
    private fun getSchema(eventName: String, eventVersion: String) =
        "iglu:com.britenix/$eventName/jsonschema/$eventVersion"

    /**
     * Reported as a button tap under version 1-0-1 of the button tap schema, naming the next
     * button.
     */
    override fun trackNextClicked() {
        val selfDescribingEvent = SelfDescribingJson(
            getSchema("mobile_tracking_button_tap", "1-0-1"), mapOf(
                "button_name" to "select_employment_types_next",
                "feature_name" to "modular_onboarding"
            )
        )
        tracker.track(SelfDescribing(selfDescribingEvent))
    }

    /**
     * Reported under the screen_view schema, naming the select employment types screen.
     */
    override fun trackScreenView() {
        val selfDescribingEvent = SelfDescribingJson(
            getSchema("screen_view", "1-0-1"), mapOf(
                "screen_name" to "select_employment_types",
                "feature_name" to "modular_onboarding"
            )
        )
        tracker.track(
            SelfDescribing(
                selfDescribingEvent
            )
        )
    }
}
