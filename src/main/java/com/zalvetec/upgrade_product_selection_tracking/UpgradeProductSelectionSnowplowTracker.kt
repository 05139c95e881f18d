/*
 * Turns moments in the upgrade flow into Snowplow self-describing events. Each public method picks
 * one of two event names, either a screen view or a button tap, and builds a one-entry map whose
 * value is a fixed or interpolated identifier string. It hands both to sendEvent, which pairs the
 * map with the schema from getSchema at version 1-0-1 and gives it to the tracker read from the
 * holder. The only state is that tracker, so the calls are independent and need no order.
 */
package com.zalvetec.upgrade_product_selection_tracking

import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/**
 * Every event uses this one version, so changing it moves all events to a new schema at once.
 */
private const val SCHEMA_VERSION_1_0_1 = "1-0-1"

internal class UpgradeProductSelectionSnowplowTracker(
    holder: SnowplowTrackerHolder,
) : UpgradeProductSelectionTracker {

    /**
     * These strings become the event segment of the schema path, so renaming one changes which
     * schema its events claim.
     */
    object EventNames {
        const val BUTTON_CLICK = "mobile_tracking_button_tap"
        const val SCREEN_VIEW = "screen_view"
    }

    /**
     * Each event carries exactly one key: screen views use SCREEN_NAME and button taps use
     * BUTTON_NAME.
     */
    object PropertyNames {
        const val BUTTON_NAME = "button_name"
        const val SCREEN_NAME = "screen_name"
    }

    /**
     * Read once at construction, so every event goes to the tracker the holder held at that
     * moment.
     */
    private val tracker = holder.snowPlowTracker

    /**
     * For featureNavigationName "cashback" and tierName "metal", the screen name is
     * "upgrade_cashback_metal_product_view".
     */
    override fun trackProductView(featureNavigationName: String, tierName: String) {
        sendEvent(
            eventName = EventNames.SCREEN_VIEW,
            data = mapOf(PropertyNames.SCREEN_NAME to "upgrade_${featureNavigationName}_${tierName}_product_view")
        )
    }

    /**
     * Shares its stem with trackProductView and differs only in the "_product_upgrade" suffix and
     * the button-tap event.
     */
    override fun trackButtonUpgrade(featureNavigationName: String, tierName: String) {
        sendEvent(
            eventName = EventNames.BUTTON_CLICK,
            data = mapOf(PropertyNames.BUTTON_NAME to "upgrade_${featureNavigationName}_${tierName}_product_upgrade")
        )
    }

    /**
     * Uses the same stem as trackViewConfirmation plus "_continue", so the tap and the screen view
     * can be matched by product.
     */
    override fun trackButtonConfirmation(product: String) {
        sendEvent(
            eventName = EventNames.BUTTON_CLICK,
            data = mapOf(PropertyNames.BUTTON_NAME to "manage_subscription_upgrade_your_card_is_on_its_way_${product}_continue")
        )
    }

    override fun trackViewConfirmation(product: String) {
        sendEvent(
            eventName = EventNames.SCREEN_VIEW,
            data = mapOf(PropertyNames.SCREEN_NAME to "manage_subscription_upgrade_your_card_is_on_its_way_${product}")
        )
    }

    /**
     * featureName is appended straight after "_product" with no separator: "nav", "lounge",
     * "metal" gives "upgrade_nav_metal_productlounge_information_selector".
     */
    override fun trackButtonOnFeatureSelected(
        featureNavigationName: String,
        featureName: String,
        tierName: String
    ) {
        sendEvent(
            eventName = EventNames.BUTTON_CLICK,
            data = mapOf(PropertyNames.BUTTON_NAME to "upgrade_${featureNavigationName}_${tierName}_product${featureName}_information_selector")
        )
    }

    /**
     * Takes no arguments, so every call reports the same screen name.
     */
    override fun trackOnProductSelectionView() {
        sendEvent(
            eventName = EventNames.SCREEN_VIEW,
            data = mapOf(PropertyNames.SCREEN_NAME to "manage_subscription_upgrade_curve_product_selector")
        )
    }

    override fun trackTermsAndConditionView(tierName: String) {
        sendEvent(
            eventName = EventNames.SCREEN_VIEW,
            data = mapOf(PropertyNames.SCREEN_NAME to "manage_subscription_upgrade_view_axa_terms_conditions_${tierName}")
        )
    }

    override fun trackButtonOnUpgradeSubscriptionSelected(
        featureNavigationName: String,
        tierName: String
    ) {
        sendEvent(
            eventName = EventNames.BUTTON_CLICK,
            data = mapOf(PropertyNames.BUTTON_NAME to "upgrade_${featureNavigationName}_${tierName}_product_selector")
        )
    }

    /**
     * For tierName "metal", the button name is
     * "manage_subscription_upgrade_curve_product_selector_metal".
     */
    override fun trackButtonSubscriptionSelected(tierName: String) {
        sendEvent(
            eventName = EventNames.BUTTON_CLICK,
            data = mapOf(PropertyNames.BUTTON_NAME to "manage_subscription_upgrade_curve_product_selector_$tierName")
        )
    }

    override fun trackButtonSubscriptionUpgrade(tierName: String) {
        sendEvent(
            eventName = EventNames.BUTTON_CLICK,
            data = mapOf(PropertyNames.BUTTON_NAME to "manage_subscription_upgrade_curve_product_selector_upgrade_to_${tierName}_confirm")
        )
    }

    /**
     * The annual and monthly confirmations differ only in the plan word inside an otherwise fixed
     * name.
     */
    override fun trackButtonAnnualConfirmationPlan() {
        sendEvent(
            eventName = EventNames.BUTTON_CLICK,
            data = mapOf(PropertyNames.BUTTON_NAME to "manage_subscription_upgrade_curve_product_selector_annual_plan_confirm")
        )
    }

    override fun trackButtonMonthlyConfirmationPlan() {
        sendEvent(
            eventName = EventNames.BUTTON_CLICK,
            data = mapOf(PropertyNames.BUTTON_NAME to "manage_subscription_upgrade_curve_product_selector_monthly_plan_confirm")
        )
    }

    /**
     * Reported as a screen view under SCREEN_NAME, even though the other fixed names near it are
     * button taps.
     */
    override fun trackMetalPlanPicker() {
        sendEvent(
            eventName = EventNames.SCREEN_VIEW,
            data = mapOf(PropertyNames.SCREEN_NAME to "manage_subscription_upgrade_select_subscription_payment_card_continue")
        )
    }

    // Builds the Iglu schema URI for the given event
    private fun getSchema(eventName: String, eventVersion: String) =
        "iglu:com.britenix/$eventName/jsonschema/$eventVersion"

    /**
     * For example, "screen_view" gives the schema
     * "iglu:com.britenix/screen_view/jsonschema/1-0-1". The map type allows null values, but
     * every caller here passes non-null strings.
     */
    private fun sendEvent(eventName: String, data: Map<String, String?>) {
        // The map is passed as the event's data payload, with its key and value unchanged.
        val event = SelfDescribingJson(
            schema = getSchema(eventName, SCHEMA_VERSION_1_0_1),
            data = data
        )
        // Each call builds a new SelfDescribing event, so nothing is batched or kept here between
        // calls.
        tracker.track(SelfDescribing(event))
    }
}
