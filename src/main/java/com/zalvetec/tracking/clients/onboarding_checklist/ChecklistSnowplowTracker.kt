/*
 * Sends onboarding checklist taps and screen views to Snowplow as self-describing events. Each
 * override chooses the button-tap or screen-view event name, always with schema version 1-0-1, and
 * a one-entry map keyed by button_name or screen_name. sendEvent builds the Iglu schema URI and
 * passes the wrapped JSON to the tracker read from the holder at construction. Four methods send
 * fixed names from ChecklistEvents, while the two item methods send whatever name the caller
 * gives.
 */
package com.zalvetec.tracking.clients.onboarding_checklist

import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import com.zalvetec.tracking.clients.model.EventNames
import com.zalvetec.tracking.clients.model.EventSchema
import com.zalvetec.tracking.clients.model.PropertyNames

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

import com.snowplowanalytics.snowplow.controller.TrackerController

import com.snowplowanalytics.snowplow.event.SelfDescribing

class ChecklistSnowplowTracker(val holder: SnowplowTrackerHolder) : ChecklistTracker {
    private val tracker: TrackerController = holder.snowPlowTracker

    /**
     * Unlike the lounge tracker, the version has no default and map values may be of any type,
     * though every caller here passes strings.
     */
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

    override fun trackChecklistEntryPointClicked() {
        sendEvent(
            eventName = EventNames.BUTTON_CLICK,
            eventVersion = EventSchema.SCHEMA_VERSION_1_0_1,
            data = mapOf(
                PropertyNames.BUTTON_NAME to ChecklistEvents.ONBOARDING_CHECKLIST_ENTRY_POINT_CLICKED,
            ),
        )
    }

    override fun trackChecklistEntryPointView() {
        sendEvent(
            eventName = EventNames.SCREEN_VIEW,
            eventVersion = EventSchema.SCHEMA_VERSION_1_0_1,
            data = mapOf(
                PropertyNames.SCREEN_NAME to ChecklistEvents.ONBOARDING_CHECKLIST_ENTRY_POINT_SCREEN_VIEW,
            ),
        )
    }

    /**
     * The caller's name goes in unchanged, so an empty string yields a screen_view event with an
     * empty screen_name, since nothing is checked or prefixed.
     */
    override fun trackChecklistItemBottomSheetScreenView(itemEventName: String) {
        sendEvent(
            eventName = EventNames.SCREEN_VIEW,
            eventVersion = EventSchema.SCHEMA_VERSION_1_0_1,
            data = mapOf(
                PropertyNames.SCREEN_NAME to itemEventName,
            ),
        )
    }

    /**
     * Same unchecked pass-through as the bottom-sheet view, but reported as a button tap under
     * button_name.
     */
    override fun trackChecklistItemClick(itemEventName: String) {
        sendEvent(
            eventName = EventNames.BUTTON_CLICK,
            eventVersion = EventSchema.SCHEMA_VERSION_1_0_1,
            data = mapOf(
                PropertyNames.BUTTON_NAME to itemEventName,
            ),
        )
    }

    override fun trackChecklistScreenView() {
        sendEvent(
            eventName = EventNames.SCREEN_VIEW,
            eventVersion = EventSchema.SCHEMA_VERSION_1_0_1,
            data = mapOf(
                PropertyNames.SCREEN_NAME to ChecklistEvents.ONBOARDING_CHECKLIST_SCREEN_VIEW,
            ),
        )
    }

    override fun trackOnBackClicked() {
        sendEvent(
            eventName = EventNames.BUTTON_CLICK,
            eventVersion = EventSchema.SCHEMA_VERSION_1_0_1,
            data = mapOf(
                PropertyNames.BUTTON_NAME to ChecklistEvents.ONBOARDING_CHECKLIST_BACK_CLICKED,
            ),
        )
    }
}
