/*
 * Implements CurvePayTracker by turning each call into one Snowplow self-describing event. Every
 * method builds a one-entry map and passes it to sendEvent with one of two event names:
 * screen_view with a screen_name key, or mobile_tracking_button_tap with a button_name key.
 * sendEvent gets the schema from EventSchema.getSchema using the event name and a version. It then
 * hands the event to the TrackerController taken from SnowplowTrackerHolder. No method keeps state
 * between calls, so they may be called in any order.
 */
package com.zalvetec.tracking.clients.curve_pay

import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import com.zalvetec.tracking.clients.model.EventSchema
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class CurvePayTrackerImpl(
    snowplowHolder: SnowplowTrackerHolder
) : CurvePayTracker {

    /**
     * Captured at construction, so every event from this instance goes to the same controller.
     */
    private val snowplowTracker = snowplowHolder.snowPlowTracker

    /**
     * No caller here passes a third argument, so every event uses version 1-0-1. The data is typed
     * Map<String, Any>, though every caller here passes String values.
     */
    private fun sendEvent(eventName: String, data: Map<String, Any>, version: String = "1-0-1") {
        // The map goes into SelfDescribingJson as the event's data without checks, so its key
        // names must match what the schema expects.
        snowplowTracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    EventSchema.getSchema(eventName, version),
                    data,
                )
            )
        )
    }

    // PUSH PROVISIONING
    override fun trackCurvePayPushProvisioningScreenView(prefix: String) {
        // The prefix is joined with no separator: prefix "wallet_" gives screen_name
        // "wallet_curve_pay_push_provisioning".
        sendEvent("screen_view", mapOf("screen_name" to "${prefix}${CurvePayEvents.CURVE_PAY_PUSH_PROVISIONING}"))
    }

    override fun trackCurvePayEnableCurvePayTap(prefix: String) {
        // Uses the same joining as the screen view, but under button_name with the tap event name,
        // so a screen and its taps land in different event types.
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to "${prefix}${CurvePayEvents.CURVE_PAY_PUSH_PROVISIONING_ENABLE_CURVE_PAY}"))
    }

    override fun trackCurvePayDoThisLaterTap(prefix: String) {
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to "${prefix}${CurvePayEvents.CURVE_PAY_PUSH_PROVISIONING_LATER}"))
    }

    // PROVISIONING SUCCESS

    override fun trackProvisioningSuccessScreenView(prefix: String) {
        sendEvent("screen_view", mapOf("screen_name" to "${prefix}${CurvePayEvents.CURVE_PAY_ENABLED_SUCCESS}"))
    }

    override fun trackProvisioningSuccessConfirm(prefix: String) {
        // The confirm tap reports the _next value, not a value named after the method.
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to "${prefix}${CurvePayEvents.CURVE_PAY_ENABLED_SUCCESS_NEXT}"))
    }

    // DEFAULT WALLET
    override fun trackCurvePaySetDefaultWalletScreenView(prefix: String) {
        sendEvent("screen_view", mapOf("screen_name" to "${prefix}${CurvePayEvents.CURVE_PAY_SET_DEFAULT_WALLET}"))
    }

    override fun trackCurvePaySetDefaultWalletYesTap(prefix: String) {
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to "${prefix}${CurvePayEvents.CURVE_PAY_SET_DEFAULT_WALLET_YES}"))
    }

    override fun trackCurvePaySetDefaultWalletNoTap(prefix: String) {
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to "${prefix}${CurvePayEvents.CURVE_PAY_SET_DEFAULT_WALLET_NO}"))
    }

    // CURVE PAY ACTIVATION EVENTS
    override fun trackSettingsGoToCurvePay() {
        // Unprefixed: the constant is sent exactly as written, so every call site reports the same
        // button name.
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to CurvePayEvents.SETTINGS_GO_TO_CURVE_PAY))
    }

    override fun trackCurvePayWalletEnableCurvePayTap() {
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to CurvePayEvents.WALLET_ENABLE_CURVE_PAY))
    }

    override fun trackCurvePayAccountEnableCurvePayTap() {
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to CurvePayEvents.ACCOUNT_ENABLE_CURVE_PAY))
    }

    // POST AND PRE PAYMENT EVENTS
    override fun trackCurvePayPostPaymentGoToWalletTap(prefix: String) {
        // The post- and pre-payment taps differ only in the constant; both use the caller's
        // prefix.
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to "${prefix}${CurvePayEvents.CURVE_PAY_POST_PAYMENT_GO_TO_CURVE_WALLET}"))
    }

    override fun trackCurvePayPrePaymentGoToWalletTap(prefix: String) {
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to "${prefix}${CurvePayEvents.CURVE_PAY_PRE_PAYMENT_GO_TO_CURVE_WALLET}"))
    }

    override fun trackCurvePayPostPaymentScreenView(prefix: String) {
        sendEvent("screen_view", mapOf("screen_name" to "${prefix}${CurvePayEvents.CURVE_PAY_POST_PAYMENT}"))
    }

    override fun trackCurvePayPrePaymentScreenView(prefix: String) {
        sendEvent("screen_view", mapOf("screen_name" to "${prefix}${CurvePayEvents.CURVE_PAY_PRE_PAYMENT}"))
    }

    override fun trackCurvePayPrePaymentErrorCardSuspended() {
        // Error screens are reported without a prefix. Each screen view here pairs with a tap
        // method below that sends the matching _got_it or _go_to_wallet value.
        sendEvent("screen_view", mapOf("screen_name" to CurvePayEvents.CURVE_PAY_PRE_PAYMENT_ERROR_CARD_SUSPENDED))
    }

    override fun trackCurvePayPrePaymentErrorCardSuspendedGotIt() {
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to CurvePayEvents.CURVE_PAY_PRE_PAYMENT_ERROR_CARD_SUSPENDED_GOT_IT))
    }

    override fun trackCurvePayPrePaymentErrorNoInternet() {
        sendEvent("screen_view", mapOf("screen_name" to CurvePayEvents.CURVE_PAY_PRE_PAYMENT_ERROR_NO_INTERNET))
    }

    override fun trackCurvePayPrePaymentErrorNoInternetGotIt() {
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to CurvePayEvents.CURVE_PAY_PRE_PAYMENT_ERROR_NO_INTERNET_GOT_IT))
    }

    override fun trackCurvePayPrePaymentErrorTryAgain() {
        sendEvent("screen_view", mapOf("screen_name" to CurvePayEvents.CURVE_PAY_PRE_PAYMENT_ERROR_TRY_AGAIN))
    }

    override fun trackCurvePayPrePaymentErrorTryAgainGoToWallet() {
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to CurvePayEvents.CURVE_PAY_PRE_PAYMENT_ERROR_TRY_AGAIN_GO_TO_WALLET))
    }

    override fun trackCurvePayPrePaymentErrorEnableCurvePayAgain() {
        sendEvent("screen_view", mapOf("screen_name" to CurvePayEvents.CURVE_PAY_PRE_PAYMENT_ERROR_ENABLE_CURVE_PAY_AGAIN))
    }

    override fun trackCurvePayPrePaymentErrorEnableCurvePayAgainGotIt() {
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to CurvePayEvents.CURVE_PAY_PRE_PAYMENT_ERROR_ENABLE_CURVE_PAY_AGAIN_GOT_IT))
    }

    override fun trackCurvePayEnablingLoading1(prefix: String) {
        // Loading steps go out as button taps under button_name, with the prefix; for example,
        // prefix "a_" gives "a_curve_pay_enabling_curve_pay_loading_1".
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to "${prefix}${CurvePayEvents.CURVE_PAY_ENABLING_CURVE_PAY_LOADING_1}"))
    }

    override fun trackCurvePayEnablingLoading2(prefix: String) {
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to "${prefix}${CurvePayEvents.CURVE_PAY_ENABLING_CURVE_PAY_LOADING_2}"))
    }

    override fun trackCurvePayEnablingLoading3(prefix: String) {
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to "${prefix}${CurvePayEvents.CURVE_PAY_ENABLING_CURVE_PAY_LOADING_3}"))
    }

    // ERROR SCREENS
    override fun trackCurvePayEnablingCurvePayErrorNoInternet() {
        // The enabling-error group follows the pre-payment errors: screen views without a prefix,
        // and taps sent with their constants unchanged.
        sendEvent("screen_view", mapOf("screen_name" to CurvePayEvents.CURVE_PAY_ENABLING_CURVE_PAY_ERROR_NO_INTERNET))
    }

    override fun trackCurvePayEnablingCurvePayErrorNoInternetRetry() {
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to CurvePayEvents.CURVE_PAY_ENABLING_CURVE_PAY_ERROR_NO_INTERNET_RETRY))
    }

    override fun trackCurvePayEnablingCurvePayErrorSetScreenLock() {
        sendEvent("screen_view", mapOf("screen_name" to CurvePayEvents.CURVE_PAY_ENABLING_CURVE_PAY_ERROR_SET_SCREEN_LOCK))
    }

    override fun trackCurvePayEnablingCurvePayErrorSetScreenLockDeviceSettings() {
        // Split across lines only for length; it sends the same shape as the other unprefixed
        // taps.
        sendEvent(
            "mobile_tracking_button_tap",
            mapOf("button_name" to CurvePayEvents.CURVE_PAY_ENABLING_CURVE_PAY_ERROR_SET_SCREEN_LOCK_DEVICE_SETTINGS)
        )
    }

    override fun trackCurvePayEnablingCurvePayErrorSetScreenLockCancel() {
        sendEvent("mobile_tracking_button_tap", mapOf("button_name" to CurvePayEvents.CURVE_PAY_ENABLING_CURVE_PAY_ERROR_SET_SCREEN_LOCK_CANCEL))
    }

    override fun trackCurvePayEnablingCurvePayErrorYellowFlow() {
        // The yellow-flow error has a screen view only, with no matching tap method in
        // CurvePayTracker.
        sendEvent("screen_view", mapOf("screen_name" to CurvePayEvents.CURVE_PAY_ENABLING_CURVE_PAY_ERROR_YELLOW_FLOW))
    }
}
