/*
 * Reports taps on support and help buttons to Snowplow as self-describing events. Each public
 * method picks a fixed button name and wraps it in a one-entry map under the button_name key. It
 * passes that map, with the shared button-tap event name, to sendEvent. sendEvent builds the
 * schema URI with getSchema and hands the event to the tracker taken from SnowplowTrackerHolder.
 */
package com.zalvetec.support_tracking

import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class SupportSnowplowTracker(holder: SnowplowTrackerHolder) : SupportTracker {
    /**
     * The TrackerController is read once at construction, so every event from this instance goes
     * through that one controller.
     */
    private val tracker = holder.snowPlowTracker

    /**
     * Version 1-0-1 is hard-coded here and kept apart from the CurvePayTrackerImpl default. For
     * example, "mobile_tracking_button_tap" gives
     * "iglu:com.britenix/mobile_tracking_button_tap/jsonschema/1-0-1".
     */
    private fun getSchema(eventName: String): String {
        return "iglu:com.britenix/$eventName/jsonschema/1-0-1"
    }

    private fun sendEvent(eventName: String, data: Map<String, String>) {
        // The map becomes the event's data unchanged; nothing here checks its keys against the
        // schema.
        tracker.track(SelfDescribing(SelfDescribingJson(getSchema(eventName), data)))
    }

    override fun trackAboutCurve() {
        sendEvent(
            EventNames.BUTTON_CLICK,
            mapOf(PropertyNames.BUTTON_NAME to "account_management_account_tab_about_curve_tap")
        )
    }

    override fun trackAccountManagementHelp() {
        sendEvent(
            EventNames.BUTTON_CLICK,
            mapOf(PropertyNames.BUTTON_NAME to "cx_help_centre_account_management_account_tab_help")
        )
    }

    override fun trackGoBackInTimeTransactionDetails() {
        sendEvent(
            EventNames.BUTTON_CLICK,
            mapOf(PropertyNames.BUTTON_NAME to "cx_transaction_transaction_details_gbit")
        )
    }

    override fun trackGoBackInTimeTransactionDetailsHelp() {
        sendEvent(
            EventNames.BUTTON_CLICK,
            mapOf(PropertyNames.BUTTON_NAME to "cx_wallet_transaction_tab_transaction_details_go_back_in_time_help")
        )
    }

    override fun trackTransactionDetailsHelp() {
        sendEvent(
            EventNames.BUTTON_CLICK,
            mapOf(PropertyNames.BUTTON_NAME to "cx_transaction_transaction_details_help")
        )
    }

    /**
     * All five public methods send BUTTON_CLICK, and getSchema turns it into the schema URI, so
     * changing it moves every event to a different schema.
     */
    object EventNames {
        const val BUTTON_CLICK = "mobile_tracking_button_tap"
    }

    object PropertyNames {
        const val BUTTON_NAME = "button_name"
    }
}
