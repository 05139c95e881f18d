/*
 * Reports four airport-lounge interactions to Snowplow. Each public method picks an event name and
 * a one-entry data map, and the private sendEvent turns them into an Iglu schema URI, wraps the
 * map in a SelfDescribingJson and hands it to the tracker taken from the holder at construction.
 * Button taps go under the button-tap event name and screen views under the screen-view name, all
 * at schema version 1-0-1 by default.
 */
package com.zalvetec.tracking.clients.lounge_tracking

import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import com.zalvetec.tracking.clients.model.EventNames
import com.zalvetec.tracking.clients.model.EventSchema
import com.zalvetec.tracking.clients.model.PropertyNames

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

import com.snowplowanalytics.snowplow.controller.TrackerController

import com.snowplowanalytics.snowplow.event.SelfDescribing

class LoungeSnowplowTracker(holder: SnowplowTrackerHolder) : LoungeTracker {

    /**
     * Read once when the object is built, so this instance keeps whatever tracker the holder
     * returned at that moment.
     */
    private val tracker: TrackerController = holder.snowPlowTracker

    /**
     * With the default version, a click event uses schema
     * iglu:com.britenix/mobile_tracking_button_tap/jsonschema/1-0-1, and callers pass a version
     * only when an event needs another one.
     */
    private fun sendEvent(eventName: String, data: Map<String, String>, version: String = EventSchema.SCHEMA_VERSION_1_0_1) {
        val event = SelfDescribingJson(
            schema = EventSchema.getSchema(
                eventName = eventName,
                eventVersion = version,
            ),
            data = data,
        )
        tracker.track(
            SelfDescribing(event),
        )
    }

    override fun trackAirportLoungeClick() {
        sendEvent(
            EventNames.BUTTON_CLICK,
            mapOf(
                PropertyNames.BUTTON_NAME to AIRPORT_LOUNGE_TAP,
            ),
        )
    }

    override fun trackAirportLoungeDetails() {
        sendEvent(
            EventNames.SCREEN_VIEW,
            mapOf(
                "screen_name" to AIRPORT_LOUNGE_DETAILS,
            ),
        )
    }

    override fun trackAirportLoungeUpgradeClick() {
        sendEvent(
            EventNames.BUTTON_CLICK,
            mapOf(
                "button_name" to AIRPORT_LOUNGE_UPGRADE_CLICK,
            ),
        )
    }

    override fun trackAirportLoungeUpgradeScreenView() {
        sendEvent(
            EventNames.SCREEN_VIEW,
            mapOf(
                "screen_name" to AIRPORT_LOUNGE_UPGRADE,
            ),
        )
    }

    companion object {
        const val AIRPORT_LOUNGE_TAP = "subscription_premium_benefit_account_management_account_tab_aiport_lounges"

        const val AIRPORT_LOUNGE_UPGRADE = "subscription_premium_benefit_airport_lounges_upgrade"

        const val AIRPORT_LOUNGE_UPGRADE_CLICK = "subscription_premium_benefit_airport_lounges_upgrade_get_it_with_metal"

        const val AIRPORT_LOUNGE_DETAILS = "subscription_premium_benefit_airport_lounges_details"
    }
}
