/*
 * Reports the document-and-selfie wallet screen and its call-to-action tap to Snowplow, building
 * each reported name from a caller-supplied status. Both methods use schema version 1-0-1 and a
 * single-entry map. sendEvent turns the event name and version into an Iglu URI and passes the
 * wrapped JSON to the tracker read from the holder at construction.
 */
package com.zalvetec.tracking.clients.onboarding_v2

import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import com.zalvetec.tracking.clients.model.EventNames
import com.zalvetec.tracking.clients.model.EventSchema
import com.zalvetec.tracking.clients.model.PropertyNames

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

import com.snowplowanalytics.snowplow.controller.TrackerController

import com.snowplowanalytics.snowplow.event.SelfDescribing

class DocAndSelfieWalletSnowplowTracker(
    val holder: SnowplowTrackerHolder,
) : DocAndSelfieWalletTracker {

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
     * For status "pending" the button name is wallet_doc_and_selfie_with_pending_click; the status
     * is inserted as given, so an empty status gives wallet_doc_and_selfie_with__click.
     */
    override fun trackAccountWithKycCtaClick(status: String) {
        sendEvent(
            eventName = EventNames.BUTTON_CLICK,
            eventVersion = EventSchema.SCHEMA_VERSION_1_0_1,
            data = mapOf(
                PropertyNames.BUTTON_NAME to "${WALLET_DOC_AND_SELFIE_WITH}_${status}_${CLICK}",
            ),
        )
    }

    /**
     * Same pattern without the click suffix, for example wallet_doc_and_selfie_with_pending.
     */
    override fun trackAccountWithKycScreenShown(status: String) {
        sendEvent(
            eventName = EventNames.SCREEN_VIEW,
            eventVersion = EventSchema.SCHEMA_VERSION_1_0_1,
            data = mapOf(
                PropertyNames.SCREEN_NAME to "${WALLET_DOC_AND_SELFIE_WITH}_${status}",
            ),
        )
    }

    private companion object {
        const val WALLET_DOC_AND_SELFIE_WITH = "wallet_doc_and_selfie_with"
        const val CLICK = "click"
    }
}
