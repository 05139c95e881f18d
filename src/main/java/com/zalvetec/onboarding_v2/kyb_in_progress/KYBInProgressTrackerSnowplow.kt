package com.zalvetec.onboarding_v2.kyb_in_progress

import analytics.AnalyticsTracker
import analyticsevents.SchemaEvent
import analyticspayload.SchemaPayload

internal class KYBInProgressTrackerSnowplow(
    private val tracker: AnalyticsTracker
) : KYBInProgressTracker {

    /**
     * Builds an Iglu schema URI; ("screen_view", "1-0-1") gives
     * iglu:com.britenix/screen_view/jsonschema/1-0-1.
     */
    private fun getSchema(eventName: String, eventVersion: String): String =
        "iglu:com.britenix/$eventName/jsonschema/$eventVersion"

    override fun trackOpenNotificationSettinsSelected() {
        // Keys must match the properties of the referenced schema version.
        val payload = SchemaPayload(
            getSchema("mobile_tracking_button_tap", "1-0-1"),
            mapOf(
                "button_name" to "kyb_in_progress_get_progress_notifications",
                "feature_name" to "modular_onboarding"
            )
        )
        tracker.track(SchemaEvent(payload))
    }

    override fun trackScreenView() {
        val payload = SchemaPayload(
            getSchema("screen_view", "1-0-1"),
            mapOf(
                "screen_name" to "kyb_in_progress",
                "feature_name" to "modular_onboarding"
            )
        )
        tracker.track(SchemaEvent(payload))
    }
}
