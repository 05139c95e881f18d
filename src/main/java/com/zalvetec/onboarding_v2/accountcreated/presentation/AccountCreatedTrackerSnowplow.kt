package com.zalvetec.onboarding_v2.accountcreated.presentation

import com.zalvetec.tracking.clients.model.EventSchema
import i80.b_2
import u70.c_2
import x70.g_2

internal class AccountCreatedTrackerSnowplow(
    private val tracker: c_2
) : AccountCreatedTracker {

    /**
     * Each call sends one screen view, so callers decide how often it fires.
     */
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

    /**
     * The data map is wrapped in the schema looked up by name and version, such as screen_view at
     * 1-0-1.
     */
    private fun trackEvent(eventName: String, eventVersion: String, data: Map<String, Any>) {
        val event = b_2(
            EventSchema.getSchema(eventName, eventVersion),
            data
        )
        tracker.h(g_2(event))
    }
}
