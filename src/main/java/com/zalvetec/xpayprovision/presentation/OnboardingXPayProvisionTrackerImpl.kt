/*
 * Sends analytics for the onboarding wallet-provision flow through the Snowplow tracker. The
 * screen and button calls build a prefixed name and put it in a map with the modular-onboarding
 * feature name. They then pass it to trackEvent, which logs the event. trackEvent then tracks the
 * map as a self-describing JSON event under the schema that EventSchema returns for the event name
 * and version.
 */
package com.zalvetec.xpayprovision.presentation

import com.zalvetec.core.logs.LOG
import com.zalvetec.tracking.clients.model.EventSchema
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.SelfDescribing

class OnboardingXPayProvisionTrackerImpl(
    private val tracker: TrackerController,
) : OnboardingXPayProvisionTracker {

    override fun trackXPayProvisionScreenShown(screenName: String) {
        // Only these two screen names produce an event; any other value is silently ignored.
        when (screenName) {
            OnboardingXPayProvisionTracker.ONBOARDING_XPAY_WALLET_PROVISION -> trackScreenView(
                OnboardingXPayProvisionTracker.ONBOARDING_XPAY_WALLET_PROVISION,
            )
            // The dialog is reported with the flow prefix, as
            // "onboarding_xpay_wallet_provision_default_dialog".
            OnboardingXPayProvisionTracker.DEFAULT_DIALOG -> trackScreenView(
                screenName = "${OnboardingXPayProvisionTracker.ONBOARDING_XPAY_WALLET_PROVISION}_${OnboardingXPayProvisionTracker.DEFAULT_DIALOG}",
            )
        }
    }

    override fun trackXPayProvisionButtonClick(buttonName: String) {
        // Unlike screens, any button name is accepted and prefixed, so ADD_TO_WALLET is sent as
        // "onboarding_xpay_wallet_provision_add_to_wallet".
        trackButtonClick("${OnboardingXPayProvisionTracker.ONBOARDING_XPAY_WALLET_PROVISION}_$buttonName")
    }

    private fun trackScreenView(screenName: String) {
        trackEvent(
            eventName = "screen_view",
            eventVersion = "1-0-1",
            eventData = mapOf(
                "screen_name" to screenName,
                "feature_name" to OnboardingXPayProvisionTracker.FEATURE_NAME_MODULAR_ONBOARDING,
            ),
        )
    }

    private fun trackButtonClick(
        buttonName: String,
    ) {
        trackEvent(
            eventName = "mobile_tracking_button_tap",
            eventVersion = "1-0-1",
            eventData = mapOf(
                "button_name" to buttonName,
                "feature_name" to OnboardingXPayProvisionTracker.FEATURE_NAME_MODULAR_ONBOARDING,
            ),
        )
    }

    private fun trackEvent(
        eventName: String,
        eventVersion: String,
        eventData: Map<String, Any>,
    ) {
        // Logs the name and payload before sending, so the log shows what was attempted.
        LOG.i("XPayProvisionTracker: $eventName $eventData")

        val event = SelfDescribingJson(
            EventSchema.getSchema(eventName, eventVersion),
            eventData,
        )
        tracker.track(SelfDescribing(event))
    }
}
