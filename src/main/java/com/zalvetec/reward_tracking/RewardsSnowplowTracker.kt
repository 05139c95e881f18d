/*
 * Turns rewards-screen interactions into Snowplow self-describing events. Most public methods
 * choose an event name and a one-entry map keyed by screen_name or button_name, then call
 * sendEvent. sendEvent builds the iglu schema URI at version 1-0-1, wraps the map in it and passes
 * the event to the tracker taken from the holder. No state is kept between calls; each call sends
 * its own event.
 */
package com.zalvetec.reward_tracking

import com.zalvetec.tracking.clients.SnowplowTrackerHolder

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

import com.snowplowanalytics.snowplow.event.SelfDescribing

/**
 * All events share this schema version, so a change here moves every event to the new schema at
 * once.
 */
private const val SCHEMA_VERSION_1_0_1 = "1-0-1"

class RewardsSnowplowTracker(private val holder: SnowplowTrackerHolder) : RewardsTracker {

    /**
     * Read from the holder only once, when this object is built; every later event goes through
     * this same instance.
     */
    private val tracker = holder.snowPlowTracker

    /**
     * Keys of the single entry in each event's data map.
     */
    object PropertyNames {
        const val SCREEN_NAME = "screen_name"
        const val BUTTON_NAME = "button_name"
    }

    /**
     * Event names that become the name segment of the iglu schema URI.
     */
    object EventNames {

        const val SCREEN_VIEW = "screen_view"
        const val BUTTON_CLICK = "mobile_tracking_button_tap"
    }

    /**
     * For example, "screen_view" with "1-0-1" gives
     * "iglu:com.britenix/screen_view/jsonschema/1-0-1".
     */
    private fun getSchema(eventName: String, eventVersion: String) = "iglu:com.britenix/$eventName/jsonschema/$eventVersion"

    /**
     * Click events carry the button name, while screen events mostly carry the screen name.
     */
    override fun rewardsActivateCTA() {
        sendEvent(EventNames.BUTTON_CLICK, mapOf(PropertyNames.BUTTON_NAME to "rewards_boost_offer_details_click_activate"))
    }

    override fun rewardsActivateCTASeen() {
        sendEvent(EventNames.SCREEN_VIEW, mapOf(PropertyNames.BUTTON_NAME to "rewards_boost_offer_details_viewed_activate"))
    }

    override fun rewardsAddToCardCTA() {
        sendEvent(EventNames.BUTTON_CLICK, mapOf(PropertyNames.BUTTON_NAME to "rewards_boost_offer_details_click_add_to_card"))
    }

    override fun rewardsAddToCardCTASeen() {
        sendEvent(EventNames.SCREEN_VIEW, mapOf(PropertyNames.BUTTON_NAME to "rewards_boost_offer_details_viewed_add_to_card"))
    }

    override fun clickedCategoryPhotoCarouselItem() {
        sendEvent(EventNames.BUTTON_CLICK, mapOf(PropertyNames.BUTTON_NAME to "rewards_boost_reward_available_category"))
    }

    override fun clickedOfferPhotoCarouselItem() {
    }

    override fun clickedAllOffers() {
        sendEvent(EventNames.BUTTON_CLICK, mapOf(PropertyNames.BUTTON_NAME to "rewards_boost_reward_available_all_offers"))
    }

    override fun clickedCategoryFilters(categoryName: String) {
        // Only spaces are swapped for underscores, and case is kept: "Home Goods" gives
        // "rewards_boost_offer_category_Home_Goods".
        sendEvent(EventNames.BUTTON_CLICK, mapOf(PropertyNames.BUTTON_NAME to "rewards_boost_offer_category_${categoryName.replace(" ", "_")}"))
    }

    override fun trackButtonOffersDetails(offersType: String) {
        // offersType is embedded as given, so "cashback" gives "rewards_boost_offer_cashback_cta".
        sendEvent(EventNames.BUTTON_CLICK, mapOf(PropertyNames.BUTTON_NAME to "rewards_boost_offer_${offersType}_cta"))
    }

    override fun trackButtonRewardIntro() {
        sendEvent(EventNames.BUTTON_CLICK, mapOf(PropertyNames.BUTTON_NAME to "rewards_boost_introduction_3_complete"))
    }

    override fun trackButtonRewardWaitingRoomComplete() {
        sendEvent(EventNames.BUTTON_CLICK, mapOf(PropertyNames.BUTTON_NAME to "rewards_boost_waiting_room_complete_cta"))
    }

    override fun trackViewActiveNoOffers() {
        sendEvent(EventNames.SCREEN_VIEW, mapOf(PropertyNames.SCREEN_NAME to "rewards_boost_hub_active_empty"))
    }

    override fun trackViewAllAvailableOffersActivated() {
        sendEvent(EventNames.SCREEN_VIEW, mapOf(PropertyNames.SCREEN_NAME to "rewards_boost_hub_main_all_activated"))
    }

    override fun trackViewAvailableNoOffers() {
        sendEvent(EventNames.SCREEN_VIEW, mapOf(PropertyNames.SCREEN_NAME to "rewards_boost_hub_main_no_offers"))
    }

    override fun trackViewHub() {
        sendEvent(EventNames.SCREEN_VIEW, mapOf(PropertyNames.SCREEN_NAME to "rewards_boost_hub_main"))
    }

    override fun trackViewHubActive() {
        sendEvent(EventNames.SCREEN_VIEW, mapOf(PropertyNames.SCREEN_NAME to "rewards_boost_hub_active"))
    }

    override fun trackViewHubBadgeAvailable() {
        sendEvent(EventNames.BUTTON_CLICK, mapOf(PropertyNames.BUTTON_NAME to "rewards_boost_badge_available"))
    }

    override fun trackViewOffersDetails(offersType: String) {
        // The screen name is the offer type appended as given, for example
        // "rewards_boost_offer_cashback".
        sendEvent(EventNames.SCREEN_VIEW, mapOf(PropertyNames.SCREEN_NAME to "rewards_boost_offer_$offersType"))
    }

    override fun trackViewOffersDetailsActive(offersType: String) {
        sendEvent(EventNames.SCREEN_VIEW, mapOf(PropertyNames.SCREEN_NAME to "rewards_boost_offer_${offersType}_active"))
    }

    override fun trackViewOffersPending() {
        sendEvent(EventNames.SCREEN_VIEW, mapOf(PropertyNames.SCREEN_NAME to "rewards_boost_pending_offer"))
    }

    override fun trackViewOffersPendingEmpty() {
        sendEvent(EventNames.SCREEN_VIEW, mapOf(PropertyNames.SCREEN_NAME to "rewards_boost_pending_offer_empty"))
    }

    override fun trackViewRewardIntro(position: Int) {
        // The position goes in as a number: 2 gives "rewards_boost_introduction_2".
        sendEvent(EventNames.SCREEN_VIEW, mapOf(PropertyNames.SCREEN_NAME to "rewards_boost_introduction_$position"))
    }

    override fun trackViewRewardWaitingRoom() {
        sendEvent(EventNames.SCREEN_VIEW, mapOf(PropertyNames.SCREEN_NAME to "rewards_boost_waiting_room"))
    }

    override fun trackViewRewardWaitingRoomComplete() {
        sendEvent(EventNames.SCREEN_VIEW, mapOf(PropertyNames.SCREEN_NAME to "rewards_boost_waiting_room_complete"))
    }

    /**
     * Every event shares this path: the schema is built from eventName and the fixed version, and
     * data becomes the JSON payload of a SelfDescribing event.
     */
    private fun sendEvent(eventName: String, data: Map<String, String>) {
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(getSchema(eventName, SCHEMA_VERSION_1_0_1), data)
            )
        )
    }
}
