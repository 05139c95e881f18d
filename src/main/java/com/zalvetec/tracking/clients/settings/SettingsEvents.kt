/*
 * Holds the fixed names that the settings tracker puts into analytics events as screen names,
 * button names or toggle names. Each value goes into an event payload exactly as written. Renaming
 * a constant is harmless, but editing a value changes the name recorded for that event.
 */
package com.zalvetec.tracking.clients.settings

const val CURVE_FRONTED = "curve_fronted"

const val SETTINGS_SCREEN_VIEW = "account_management_settings"

const val PERSONAL_DETAILS_SCREEN_VIEW = "account_management_settings_personal_details_view"
const val PERSONAL_DETAILS_CLICK = "account_management_settings_personal_details_tap"

const val CHANGE_ADDRESS_SCREEN_VIEW =
    "settings_update_home_address_change_address"
/**
 * This value is sent as the button name for the change-address tap, even though the constant's
 * name does not match it.
 */
const val CHANGE_ADDRESS_CLICK = "billing_address"

const val CHANGE_EMAIL_SCREEN_VIEW = "settings_update_email_change_email"
const val CHANGE_EMAIL_CLICK = "change_email_address"

const val CHANGE_MOBILE_NUMBER_SCREEN_VIEW =
    "settings_update_phone_number_change_number"
const val CHANGE_MOBILE_NUMBER_CLICK = "personal_mobile_number"

const val PASSCODE_CLICK = "change_passcode"

const val APP_NOTIFICATIONS_POPUP_VIEW = "app_notifications_pop_up_view"
const val APP_NOTIFICATIONS_POPUP_CANCEL_CLICK = "app_notification_pop_up_cancel"
const val APP_NOTIFICATIONS_POPUP_SETTINGS_CLICK = "app_notification_pop_up_settings"

/**
 * The on/off names come in pairs, and the tracker picks one of each pair from the toggle's new
 * state.
 */
const val APP_NOTIFICATIONS_TOGGLE_ON = "app_notifications_toggle_on"
const val APP_NOTIFICATIONS_TOGGLE_OFF = "app_notifications_toggle_off"

const val SIGN_IN_WITH_BIOMETRIC_TOGGLE_ON = "sign_in_with_biometric_on"
const val SIGN_IN_WITH_BIOMETRIC_TOGGLE_OFF = "sign_in_with_biometric_off"

/**
 * This value is sent as the button name when the anti-embarrassment mode option is tapped.
 */
const val ANTI_EMBARRASSMENT_MODE_CLICK = "backup_cards_settings_continue"

const val LOGOUT_POPUP_VIEW = "confirm_log_out_popup"
const val LOGOUT_CLICK = "personal_profile_log_out"
const val LOGOUT_CONFIRM_CLICK = "confirm_log_out"
const val LOGOUT_CANCEL_CLICK = "cancel_log_out"

const val DELETE_ACCOUNT_CLICK = "account_management_cancel_account"
