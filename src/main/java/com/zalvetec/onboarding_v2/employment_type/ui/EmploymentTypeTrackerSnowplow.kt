package com.zalvetec.onboarding_v2.employment_type.ui

import i80.b_2

import u70.c_2

import x70.g_2

class EmploymentTypeTrackerSnowplow(private val tracker: c_2) : EmploymentTypeTracker {

    /**
     * Builds an Iglu schema URI, e.g. ("screen_view", "1-0-1") gives
     * "iglu:com.britenix/screen_view/jsonschema/1-0-1".
     */
    private fun getSchema(eventName: String, eventVersion: String) =
        "iglu:com.britenix/$eventName/jsonschema/$eventVersion"

    /**
     * The field names in this map must match the button_tap schema at version 1-0-1.
     */
    override fun trackNextClicked() {
        val selfDescribingEvent = b_2(
            getSchema("mobile_tracking_button_tap", "1-0-1"), mapOf(
                "button_name" to "select_employment_types_next",
                "feature_name" to "modular_onboarding"
            )
        )
        tracker.h(g_2(selfDescribingEvent))
    }

    override fun trackScreenView() {
        val selfDescribingEvent = b_2(
            getSchema("screen_view", "1-0-1"), mapOf(
                "screen_name" to "select_employment_types",
                "feature_name" to "modular_onboarding"
            )
        )
        tracker.h(
            g_2(
                selfDescribingEvent
            )
        )
    }
}
