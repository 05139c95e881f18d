package com.zalvetec.onboarding_v2.microcharge_card_verification.ui.intro

import i80.SelfDescribingEvent

import u70.Tracker

import x70.SnowplowEvent

/**
 * Sends each tap and screen view as a self-describing event tagged with feature_name
 * modular_onboarding.
 */
internal class MicroChargeCardVerificationIntroSnowplow(private val tracker: Tracker) : MicroChargeCardVerificationIntroTracker {

    override fun trackGetVerificationCodeClick() {
        SelfDescribingEvent(getSchema("mobile_tracking_button_tap", "1-0-1"), mapOf(
            "button_name" to "onboarding_verify_funding_card_microcharge_education_get_code",
            "feature_name" to "modular_onboarding",
        )).also { tracker.track(SnowplowEvent(it)) }
    }

    override fun trackNotNowClick() {
        SelfDescribingEvent(getSchema("mobile_tracking_button_tap", "1-0-1"), mapOf(
            "button_name" to "onboarding_verify_funding_card_microcharge_education_not_now",
            "feature_name" to "modular_onboarding",
        )).also { tracker.track(SnowplowEvent(it)) }
    }

    override fun trackScreenView() {
        SelfDescribingEvent(getSchema("screen_view", "1-0-1"), mapOf(
            "screen_name" to "onboarding_verify_funding_card_microcharge_education",
            "feature_name" to "modular_onboarding",
        )).also { tracker.track(SnowplowEvent(it)) }
    }

    /**
     * For example, "screen_view" and "1-0-1" give
     * "iglu:com.britenix/screen_view/jsonschema/1-0-1".
     */
    private fun getSchema(eventName: String, eventVersion: String) =
        "iglu:com.britenix/$eventName/jsonschema/$eventVersion"
}
