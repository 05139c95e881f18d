/*
 * Sends Snowplow self-describing events for this screen: a button tap and a screen view, both
 * tagged with feature name modular_onboarding. Each method builds a SelfDescribingJson whose Iglu
 * schema URI comes from getSchema and passes it to the injected TrackerController.
 */
package com.zalvetec.onboarding_v2.add_funding_source_education.ui

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.SelfDescribing

internal class AddFundingSourceIntroSnowplow(
    private val tracker: TrackerController
) : AddFundingSourceIntroTracker {
    /**
     * The URI has the form iglu:vendor/name/jsonschema/version. For example, ("screen_view",
     * "1-0-1") ends in "/screen_view/jsonschema/1-0-1".
     */
    private fun getSchema(
        eventName: String,
        eventVersion: String
    ): String = "iglu:com.britenix/$eventName/jsonschema/$eventVersion"

    override fun trackCreateWalletClicked() {
        val createWalletClickEvent = SelfDescribingJson(
            getSchema("mobile_tracking_button_tap", "1-0-1"),
            mapOf(
                "button_name" to "onboarding_add_fc_education_add_card",
                "feature_name" to "modular_onboarding"
            )
        )
        // The JSON payload is wrapped in a SelfDescribing event before the tracker receives it.
        tracker.track(SelfDescribing(createWalletClickEvent))
    }

    override fun trackScreenView() {
        val createWalletClickEvent = SelfDescribingJson(
            getSchema("screen_view", "1-0-1"),
            mapOf(
                "screen_name" to "onboarding_add_fc_education",
                "feature_name" to "modular_onboarding"
            )
        )
        tracker.track(SelfDescribing(createWalletClickEvent))
    }
}
