/*
 * Sends subscription plan-management events through Snowplow. Each method formats a tier name into
 * a name from SubscriptionEvents, or uses the fixed account-tab name. It wraps that name in a
 * one-field payload and passes it to sendEvent. sendEvent resolves the schema, builds a
 * self-describing event and tracks it on the holder's tracker.
 */
package com.zalvetec.tracking.clients.subscription

import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import com.zalvetec.tracking.clients.model.EventSchema
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class SubscriptionSnowplowTracker internal constructor(
    holder: SnowplowTrackerHolder,
) : SubscriptionTracker {
    /**
     * Taken from the holder once, when the object is constructed.
     */
    private val tracker = holder.snowPlowTracker

    /**
     * This is the only method that takes no tier name, because its button name has no placeholder.
     */
    override fun trackManageYourPlanAccountTabClick() =
        sendEvent(
            eventName = "mobile_tracking_button_tap",
            data =
                mapOf(
                    "button_name" to SubscriptionEvents.SUBSCRIPTION_PREMIUM_BENEFIT_ACCOUNT_MANAGEMENT_ACCOUNT_TAB_MANAGE_YOUR_PLAN
                )

        )

    /**
     * This is the only subscription event sent as a screen view, so it uses the "screen_name"
     * field instead of "button_name".
     */
    override fun trackManageYourPlanScreenView(tierName: String) =
        sendEvent(
            eventName = "screen_view",
            data =
                mapOf(
                    "screen_name" to String.format(SubscriptionEvents.SUBSCRIPTION_PREMIUM_BENEFIT_MANAGE_YOUR_PLAN, tierName)
                )

        )

    /**
     * An empty tier name still formats, leaving two adjacent underscores in the button name.
     */
    override fun trackManageYourPlanUpgradeClick(tierName: String) {
        val formattedString = String.format(SubscriptionEvents.SUBSCRIPTION_PREMIUM_BENEFIT_MANAGE_YOUR_PLAN_UPGRADE, tierName)
        sendEvent(
            eventName = "mobile_tracking_button_tap",
            data = mapOf("button_name" to formattedString)
        )
    }

    override fun trackManageYourPlanDowngradeClick(tierName: String) {
        val formattedString = String.format(SubscriptionEvents.SUBSCRIPTION_PREMIUM_BENEFIT_MANAGE_YOUR_PLAN_DOWNGRADE, tierName)
        sendEvent(
            eventName = "mobile_tracking_button_tap",
            data = mapOf("button_name" to formattedString)
        )
    }

    override fun trackManageYourPlanChangeCardClick(tierName: String) {
        val formattedString = String.format(SubscriptionEvents.SUBSCRIPTION_PREMIUM_BENEFIT_MANAGE_YOUR_PLAN_MANAGE_PAYMENT_METHOD, tierName)
        sendEvent(
            eventName = "mobile_tracking_button_tap",
            data = mapOf("button_name" to formattedString)
        )
    }

    override fun trackManageYourPlanPaymentFailedClick(tierName: String) {
        val formattedString = String.format(SubscriptionEvents.SUBSCRIPTION_PREMIUM_BENEFIT_MANAGE_YOUR_PLAN_MANAGE_PAYMENT_METHOD_FAILED_PAYMENT, tierName)
        sendEvent(
            eventName = "mobile_tracking_button_tap",
            data = mapOf("button_name" to formattedString)
        )
    }

    /**
     * Every caller relies on the default version 1-0-1. The map is typed to String values, unlike
     * the settings tracker's Any.
     */
    private fun sendEvent(
        eventName: String,
        data: Map<String, String>,
        eventVersions: String = "1-0-1",
    ) {
        val eventSchema =
            EventSchema.getSchema(
                eventName = eventName,
                eventVersion = eventVersions,
            )
        val event = SelfDescribingJson(eventSchema, data)
        val snowplowEvent = SelfDescribing(event)
        // Returns nothing to the caller, so no tracking outcome is reported back from any method.
        tracker.track(snowplowEvent)
    }
}
