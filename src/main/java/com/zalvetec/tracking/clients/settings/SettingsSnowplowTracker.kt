/*
 * Turns each settings interaction into a Snowplow self-describing event and hands it to the
 * tracker taken from the holder. Every public method only chooses a name constant and one of three
 * helpers. The helpers for button taps, screen views and switch toggles each fix an event schema
 * name, a schema version and a one- or two-field payload. All three helpers then go through
 * sendEvent, which builds the schema reference, wraps the data and calls track.
 */
package com.zalvetec.tracking.clients.settings

import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import com.zalvetec.tracking.clients.model.EventSchema
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/**
 * Implements the SettingsTracker interface, sending the events through
 * the Snowplow tracker provided by the [SnowplowTrackerHolder].
 */
class SettingsSnowplowTracker internal constructor(holder: SnowplowTrackerHolder) :
    SettingsTracker {
    /**
     * Read once at construction, so every event from this instance goes to the same tracker
     * object.
     */
    private val tracker = holder.snowPlowTracker

    override fun personalDetailsScreenView() {
        screenView(PERSONAL_DETAILS_SCREEN_VIEW)
    }

    override fun personalDetailsClicked() {
        buttonClick(PERSONAL_DETAILS_CLICK)
    }

    override fun changeAddressScreenView() {
        screenView(CHANGE_ADDRESS_SCREEN_VIEW)
    }

    override fun changeAddressClick() {
        buttonClick(CHANGE_ADDRESS_CLICK)
    }

    override fun changeEmailScreenView() {
        screenView(CHANGE_EMAIL_SCREEN_VIEW)
    }

    override fun changeEmailClick() {
        buttonClick(CHANGE_EMAIL_CLICK)
    }

    override fun changeMobileNumberScreenView() {
        screenView(CHANGE_MOBILE_NUMBER_SCREEN_VIEW)
    }

    override fun changeMobileNumberClick() {
        buttonClick(CHANGE_MOBILE_NUMBER_CLICK)
    }

    override fun passcodeClick() {
        buttonClick(PASSCODE_CLICK)
    }

    override fun appNotificationsPopupScreenView() {
        screenView(APP_NOTIFICATIONS_POPUP_VIEW)
    }

    override fun appNotificationsPopupCancelClick() {
        buttonClick(APP_NOTIFICATIONS_POPUP_CANCEL_CLICK)
    }

    override fun appNotificationsPopupSettingsClick() {
        buttonClick(APP_NOTIFICATIONS_POPUP_SETTINGS_CLICK)
    }

    /**
     * The name carries the state, and the boolean is also sent as the "output" field. For example,
     * enabled = false sends name "app_notifications_toggle_off" with output false.
     */
    override fun appNotificationsToggle(enabled: Boolean) {
        toggle(
            if(enabled)
                APP_NOTIFICATIONS_TOGGLE_ON
            else
                APP_NOTIFICATIONS_TOGGLE_OFF,
            enabled
        )
    }

    override fun biometricsSignInToggle(enabled: Boolean) {
        toggle(
            if(enabled)
                SIGN_IN_WITH_BIOMETRIC_TOGGLE_ON
            else
                SIGN_IN_WITH_BIOMETRIC_TOGGLE_OFF,
            enabled
        )
    }

    override fun antiEmbarrassmentModeClick() {
        buttonClick(ANTI_EMBARRASSMENT_MODE_CLICK)
    }

    override fun logoutPopupScreenView() {
        screenView(LOGOUT_POPUP_VIEW)
    }

    override fun logoutClicked() {
        buttonClick(LOGOUT_CLICK)
    }

    override fun logoutConfirmClicked() {
        buttonClick(LOGOUT_CONFIRM_CLICK)
    }

    override fun logoutCancelClicked() {
        buttonClick(LOGOUT_CANCEL_CLICK)
    }

    override fun deleteAccountClicked() {
        buttonClick(DELETE_ACCOUNT_CLICK)
    }

    override fun settingsScreenView() {
        screenView(SETTINGS_SCREEN_VIEW)
    }

    override fun frontedClick() {
        buttonClick(CURVE_FRONTED)
    }

    // region private helpers

    /**
     * Button click tracking
     */
    private fun buttonClick(name: String){
        // Button taps use the "mobile_tracking_button_tap" schema at version 1-0-1 and carry a
        // single "button_name" field.
        sendEvent("mobile_tracking_button_tap", "1-0-1", mapOf("button_name" to name))
    }

    /**
     * Screen view tracking
     */
    private fun screenView(screenName: String){
        // Screen views use the "screen_view" schema at version 1-0-1 and carry a single
        // "screen_name" field.
        sendEvent("screen_view", "1-0-1", mapOf("screen_name" to screenName))
    }

    private fun toggle(name: String, enabled: Boolean){
        // Toggles use an older schema version (1-0-0) than the other two helpers. Their payload
        // mixes a String and a Boolean, which is why sendEvent takes Map<String, Any>.
        sendEvent("switch_toggle_state", "1-0-0", mapOf("name" to name, "output" to enabled))
    }

    /**
     * The schema name and version go to EventSchema.getSchema. Its result plus the data map form
     * the SelfDescribingJson, which is wrapped in a SelfDescribing event and tracked.
     */
    private fun sendEvent(eventName: String, eventVersions: String, data: Map<String, Any>) {
        val eventSchema = EventSchema.getSchema(
            eventName = eventName,
            eventVersion = eventVersions,
        )
        val event = SelfDescribingJson(eventSchema, data)
        val snowplowEvent = SelfDescribing(event)
        tracker.track(snowplowEvent)
    }

    // endregion
}
