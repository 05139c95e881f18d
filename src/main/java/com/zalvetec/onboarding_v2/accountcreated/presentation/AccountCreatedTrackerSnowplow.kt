/*
 * Reports the account-created screen view to Snowplow. The public method builds a map of screen
 * and feature names from AccountCreatedTracker's constants. trackEvent wraps it in self-describing
 * JSON, whose schema EventSchema looks up by event name and version.
 */
package com.zalvetec.onboarding_v2.accountcreated.presentation

import com.zalvetec.onboarding_v2.accountcreated.presentation.AccountCreatedTracker.Companion.ACCOUNT_CREATED
import com.zalvetec.onboarding_v2.accountcreated.presentation.AccountCreatedTracker.Companion.FEATURE_NAME_MODULAR_ONBOARDING
import com.zalvetec.tracking.clients.model.EventSchema
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.SelfDescribing

internal class AccountCreatedTrackerSnowplow(
    private val tracker: TrackerController
) : AccountCreatedTracker {

    override fun trackAccountCreatedScreenShown() {
        trackEvent(
            "screen_view",
            "1-0-1",
            mapOf(
                "screen_name" to ACCOUNT_CREATED,
                "feature_name" to FEATURE_NAME_MODULAR_ONBOARDING
            )
        )
    }

    private fun trackEvent(eventName: String, eventVersion: String, data: Map<String, Any>) {
        val event = SelfDescribingJson(
            EventSchema.getSchema(eventName, eventVersion),
            data
        )
        // Each call sends exactly one event, so repeated onViewCreated calls record repeated
        // screen views.
        tracker.track(SelfDescribing(event))
    }
}
