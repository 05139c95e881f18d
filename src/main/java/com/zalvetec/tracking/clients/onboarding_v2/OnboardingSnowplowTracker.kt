/*
 * Reports the onboarding personal details screen view and its call-to-action tap to Snowplow. Each
 * method pairs an event name from EventNames with schema version 1-0-1 and a one-entry map holding
 * a fixed name from OnboardingEvents. sendEvent turns the name and version into an Iglu schema
 * URI, wraps the map in SelfDescribingJson and passes it to the tracker read from the holder at
 * construction.
 */
package com.zalvetec.tracking.clients.onboarding_v2

import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import com.zalvetec.tracking.clients.model.EventNames
import com.zalvetec.tracking.clients.model.EventSchema
import com.zalvetec.tracking.clients.model.PropertyNames

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

import com.snowplowanalytics.snowplow.controller.TrackerController

import com.snowplowanalytics.snowplow.event.SelfDescribing

class OnboardingSnowplowTracker(val holder: SnowplowTrackerHolder) : OnboardingTracker {
    private val tracker: TrackerController = holder.snowPlowTracker

    private fun sendEvent(eventName: String, eventVersion: String, data: Map<String, Any>) {
        val event = SelfDescribingJson(
            schema = EventSchema.getSchema(
                eventName = eventName,
                eventVersion = eventVersion,
            ),
            data = data,
        )
        tracker.track(SelfDescribing(event))
    }

    /**
     * Produces schema iglu:com.britenix/mobile_tracking_button_tap/jsonschema/1-0-1 with
     * button_name onboarding_about_you_form_continue.
     */
    override fun trackPersonalDetailsCtaClicked() {
        sendEvent(
            eventName = EventNames.BUTTON_CLICK,
            eventVersion = EventSchema.SCHEMA_VERSION_1_0_1,
            data = mapOf(
                PropertyNames.BUTTON_NAME to OnboardingEvents.ONBOARDING_PERSONAL_DETAILS_CTA_CLICKED,
            ),
        )
    }

    override fun trackPersonalDetailsScreenView() {
        sendEvent(
            eventName = EventNames.SCREEN_VIEW,
            eventVersion = EventSchema.SCHEMA_VERSION_1_0_1,
            data = mapOf(
                PropertyNames.SCREEN_NAME to OnboardingEvents.ONBOARDING_PERSONAL_DETAILS_SCREEN_VIEW,
            ),
        )
    }
}
