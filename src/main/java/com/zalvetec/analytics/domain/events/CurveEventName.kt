/*
 * Maps each event constant to the string label sent as the event key; the constant name and the
 * label often differ.
 */
package com.zalvetec.analytics.domain.events

/**
 * Enum that stores all the event names.
 * It serves a single source of truth for all event keys to be tracked.
 */
enum class CurveEventName(val label: String) {
    FEATURES("features"),
    SCREEN_VIEW("screen_view"),
    /**
     * The label is mobile_tracking_button_tap, not button_click, so a search by constant name will
     * not find it among tracked keys.
     */
    BUTTON_CLICK("mobile_tracking_button_tap"),
    TOGGLE_SWITCH("switch_toggle_state"),
    LOYALTY_EVENT("loyalty_event"),
    USER_SESSION("user_session"),
    MOBILE_TRACKING_CAROUSEL_SCROLL("mobile_tracking_carousel_scroll"),
    MOBILE_TRACKING_SINGLE_OPTION_SELECT("mobile_tracking_single_option_select"),
    OPEN_APP("open_app"),
    IN_APP_REVIEW("in_app_review"),
    SWIPE("mobile_tracking_swipe"),
    ITEM_SELECT_STATE_CHANGE("item_select_state_change"),
    LANGUAGE_SELECTION_CHANGED("language_selection_changed"),
    /**
     * This label and the next five are upper case, unlike most others, so changing their case
     * changes the key that is sent.
     */
    PROMO_CODE_APPLIED("ACCOUNT_PROMO_CODE_APPLIED"),
    CURVE_CARD_ACTIVATED("CURVE_CARD_ACTIVATED"),
    FUNDING_CARD_ADD_STARTED("FUNDING_CARD_ADD_STARTED"),
    FUNDING_CARD_ADDED("FUNDING_CARD_ADDED"),
    APP_INSTALLED("APP_INSTALLED"),
    ACCOUNT_CREATED("ACCOUNT_CREATED"),
    DOWNLOAD_SOURCE("download_source"),
    CURVE_PAY_ENABLED("curve_pay_enabled"),
    DEFAULT_PROPERTIES("DEFAULT_PROPERTIES")
}
