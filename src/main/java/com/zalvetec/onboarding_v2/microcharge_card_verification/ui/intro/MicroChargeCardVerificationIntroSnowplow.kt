/*
 * Reports the micro charge intro screen to Snowplow. Each method wraps a fixed schema and field
 * map in SelfDescribingJson and sends it through the injected TrackerController. Two methods
 * record button taps under one schema and one records a screen view under another, and all three
 * carry the same feature_name.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui.intro

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

import com.snowplowanalytics.snowplow.controller.TrackerController

import com.snowplowanalytics.snowplow.event.SelfDescribing

internal class MicroChargeCardVerificationIntroSnowplow(private val tracker: TrackerController) : MicroChargeCardVerificationIntroTracker {

    /**
     * Uses the button-tap schema at 1-0-1; only the button_name value differs from
     * trackNotNowClick.
     */
    override fun trackGetVerificationCodeClick() {
        SelfDescribingJson(getSchema("mobile_tracking_button_tap", "1-0-1"), mapOf(
            "button_name" to "onboarding_verify_funding_card_microcharge_education_get_code",
            "feature_name" to "modular_onboarding",
        )).also { tracker.track(SelfDescribing(it)) }
    }

    override fun trackNotNowClick() {
        SelfDescribingJson(getSchema("mobile_tracking_button_tap", "1-0-1"), mapOf(
            "button_name" to "onboarding_verify_funding_card_microcharge_education_not_now",
            "feature_name" to "modular_onboarding",
        )).also { tracker.track(SelfDescribing(it)) }
    }

    /**
     * Uses the screen_view schema, so its map carries screen_name instead of button_name.
     */
    override fun trackScreenView() {
        SelfDescribingJson(getSchema("screen_view", "1-0-1"), mapOf(
            "screen_name" to "onboarding_verify_funding_card_microcharge_education",
            "feature_name" to "modular_onboarding",
        )).also { tracker.track(SelfDescribing(it)) }
    }

    /**
     * For example, "screen_view" and "1-0-1" give
     * "iglu:com.britenix/screen_view/jsonschema/1-0-1".
     */
    private fun getSchema(eventName: String, eventVersion: String) =
        "iglu:com.britenix/$eventName/jsonschema/$eventVersion"
}
