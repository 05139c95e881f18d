/*
 * Holds the string values that CurvePayTrackerImpl sends as screen_name or button_name properties,
 * grouped by flow. A screen's value and the values for taps on that screen share a stem, with each
 * tap adding a suffix such as _got_it or _retry. Some values are sent behind a caller-given prefix
 * and others as they stand, so renaming a constant's value changes the reported name directly.
 */
package com.zalvetec.tracking.clients.curve_pay

object CurvePayEvents {

    // PUSH PROVISIONING
    const val CURVE_PAY_PUSH_PROVISIONING = "curve_pay_push_provisioning"
    /**
     * Sent behind a caller prefix with no separator: prefix "wallet_" gives
     * "wallet_curve_pay_push_provisioning_enable_curve_pay".
     */
    const val CURVE_PAY_PUSH_PROVISIONING_ENABLE_CURVE_PAY = "curve_pay_push_provisioning_enable_curve_pay"
    const val CURVE_PAY_PUSH_PROVISIONING_LATER = "curve_pay_push_provisioning_later"

    // PROVISIONING SUCCESS
    const val CURVE_PAY_ENABLED_SUCCESS = "curve_pay_enabled_success"
    const val CURVE_PAY_ENABLED_SUCCESS_NEXT = "curve_pay_enabled_success_next"

    // DEFAULT WALLET
    const val CURVE_PAY_SET_DEFAULT_WALLET = "curve_pay_set_default_wallet"
    /**
     * Both answers are sent as button taps behind the caller's prefix, while their shared stem is
     * sent as a screen view.
     */
    const val CURVE_PAY_SET_DEFAULT_WALLET_YES = "curve_pay_set_default_wallet_yes"
    const val CURVE_PAY_SET_DEFAULT_WALLET_NO = "curve_pay_set_default_wallet_no"

    // CURVE PAY ACTIVATION EVENTS
    const val SETTINGS_GO_TO_CURVE_PAY = "settings_go_to_curve_pay"
    /**
     * These three activation values are sent with no prefix, so only the value itself tells the
     * entry points apart.
     */
    const val WALLET_ENABLE_CURVE_PAY = "wallet_enable_curve_pay"
    const val ACCOUNT_ENABLE_CURVE_PAY = "account_enable_curve_pay"
    const val CURVE_PAY_ENABLING_CURVE_PAY_LOADING_1 = "curve_pay_enabling_curve_pay_loading_1"
    /**
     * The three loading values are sent as button taps behind a caller prefix.
     */
    const val CURVE_PAY_ENABLING_CURVE_PAY_LOADING_2 = "curve_pay_enabling_curve_pay_loading_2"
    const val CURVE_PAY_ENABLING_CURVE_PAY_LOADING_3 = "curve_pay_enabling_curve_pay_loading_3"

    // POST PAYMENT EVENTS
    const val CURVE_PAY_POST_PAYMENT = "curve_pay_post_payment"
    const val CURVE_PAY_POST_PAYMENT_GO_TO_CURVE_WALLET = "curve_pay_post_payment_go_to_curve_wallet"

    // PRE PAYMENT EVENTS
    const val CURVE_PAY_PRE_PAYMENT = "curve_pay_pre_payment"
    const val CURVE_PAY_PRE_PAYMENT_GO_TO_CURVE_WALLET = "curve_pay_pre_payment_go_to_curve_wallet"
    /**
     * Pre-payment error values are sent unprefixed: the bare ones as screen views, and those
     * ending in _got_it or _go_to_wallet as button taps.
     */
    const val CURVE_PAY_PRE_PAYMENT_ERROR_CARD_SUSPENDED = "curve_pay_pre_payment_error_card_suspended"
    const val CURVE_PAY_PRE_PAYMENT_ERROR_CARD_SUSPENDED_GOT_IT = "curve_pay_pre_payment_error_card_suspended_got_it"
    const val CURVE_PAY_PRE_PAYMENT_ERROR_NO_INTERNET = "curve_pay_pre_payment_error_no_internet"
    const val CURVE_PAY_PRE_PAYMENT_ERROR_NO_INTERNET_GOT_IT = "curve_pay_pre_payment_error_no_internet_got_it"
    const val CURVE_PAY_PRE_PAYMENT_ERROR_TRY_AGAIN = "curve_pay_pre_payment_error_try_again"
    const val CURVE_PAY_PRE_PAYMENT_ERROR_TRY_AGAIN_GO_TO_WALLET = "curve_pay_pre_payment_error_try_again_go_to_wallet"
    const val CURVE_PAY_PRE_PAYMENT_ERROR_ENABLE_CURVE_PAY_AGAIN = "curve_pay_pre_payment_error_enable_curve_pay_again"
    const val CURVE_PAY_PRE_PAYMENT_ERROR_ENABLE_CURVE_PAY_AGAIN_GOT_IT = "curve_pay_pre_payment_error_enable_curve_pay_again_got_it"

    // ERROR SCREENS
    const val CURVE_PAY_ENABLING_CURVE_PAY_ERROR_NO_INTERNET = "curve_pay_enabling_curve_pay_error_no_internet"
    const val CURVE_PAY_ENABLING_CURVE_PAY_ERROR_NO_INTERNET_RETRY = "curve_pay_enabling_curve_pay_error_no_internet_retry"
    /**
     * The set-screen-lock screen has two tap values, device settings and cancel, both sent
     * unprefixed as button taps.
     */
    const val CURVE_PAY_ENABLING_CURVE_PAY_ERROR_SET_SCREEN_LOCK = "curve_pay_enabling_curve_pay_error_set_screen_lock"
    const val CURVE_PAY_ENABLING_CURVE_PAY_ERROR_SET_SCREEN_LOCK_DEVICE_SETTINGS = "curve_pay_enabling_curve_pay_error_set_screen_lock_device_settings"
    const val CURVE_PAY_ENABLING_CURVE_PAY_ERROR_SET_SCREEN_LOCK_CANCEL =
        "curve_pay_enabling_curve_pay_error_set_screen_lock_cancel"
    const val CURVE_PAY_ENABLING_CURVE_PAY_ERROR_YELLOW_FLOW = "curve_pay_enabling_curve_pay_error_yellow_flow"

    // MISC
    const val CURVE_PAY_ENABLED = "curve_pay_enabled"
    const val CURVE_PAY_STATUS = "status"
    const val CURVE_PAY_UNDERLYING_MOBILE_SERVICE = "mobile_service"
}
