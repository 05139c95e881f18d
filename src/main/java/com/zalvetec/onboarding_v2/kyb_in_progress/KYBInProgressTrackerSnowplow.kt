/*
 * Sends KYB-in-progress analytics as Snowplow self-describing events. Each method builds a JSON
 * payload under a schema URI from getSchema, tags it with feature_name modular_onboarding and
 * passes it to the TrackerController.
 */
package com.zalvetec.onboarding_v2.kyb_in_progress

import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

internal class KYBInProgressTrackerSnowplow(
    private val tracker: TrackerController
) : KYBInProgressTracker {

    /**
     * Builds an Iglu schema URI; ("screen_view", "1-0-1") gives
     * iglu:com.britenix/screen_view/jsonschema/1-0-1.
     */
    private fun getSchema(eventName: String, eventVersion: String): String =
        "iglu:com.britenix/$eventName/jsonschema/$eventVersion"

    /**
     * Reports the notification-settings tap through the generic button-tap schema, naming the
     * button in button_name.
     */
    override fun trackOpenNotificationSettinsSelected() {
        val payload = SelfDescribingJson(
            getSchema("mobile_tracking_button_tap", "1-0-1"),
            mapOf(
                "button_name" to "kyb_in_progress_get_progress_notifications",
                "feature_name" to "modular_onboarding"
            )
        )
        tracker.track(SelfDescribing(payload))
    }

    /**
     * Records the screen view under screen_name kyb_in_progress, using the screen_view schema at
     * the same version as the button tap.
     */
    override fun trackScreenView() {
        val payload = SelfDescribingJson(
            getSchema("screen_view", "1-0-1"),
            mapOf(
                "screen_name" to "kyb_in_progress",
                "feature_name" to "modular_onboarding"
            )
        )
        tracker.track(SelfDescribing(payload))
    }
}
