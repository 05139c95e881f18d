/*
 * Maps each property constant to the string key used in an event's property map; labels need not
 * be unique across constants.
 */
package com.zalvetec.analytics.domain.events

enum class CurveEventProperty(val label: String) {
    SCREEN_NAME("screen_name"),
    BUTTON_NAME("button_name"),
    FEATURE_NAME("feature_name"),
    BUTTON_VALUE("button_value"),
    ITEM_ID("item_id"),
    USER_ATTRIBUTES("user_attributes"),
    FEATURES("features"),
    NAME("name"),
    OUTPUT("output"),
    DEVICE_ID("device_id"),
    PLATFORM("platform"),
    MANUFACTURER("manufacturer"),
    DOWNLOAD_ORIGIN("donwload_origin"),
    SCROLL_START_VIEW("scroll_start_view"),
    SCROLL_END_VIEW("scroll_end_view"),
    CAROUSEL_NAME("carousel_name"),
    OPTION_NAME("option_name"),
    OPTION_TYPE("option_type"),
    OPTION_VALUE("option_value"),
    OPTION_TYPE_DISCRETE_SLIDER("discrete_slider"),
    OPTION_TYPE_DROP_DOWN_MENU("drop_down_menu"),
    OPTION_TYPE_RADIO_BUTTON("radio_button"),
    OPTION_TYPE_CALENDAR_SELECT("calendar_select"),
    STATUS("status"),
    STORE_NAME("store_name"),
    TIMESTAMP("timestamp"),
    DETAILS("details"),
    SCREEN_DETAILS("screen_details"),
    DEVICE_CONTEXT("device_context"),
    BUTTON_DETAILS("button_details"),
    /**
     * The backslash escapes the dollar sign, so the label starts with a literal $ instead of a
     * string template.
     */
    BRAZE_INSTALL_ID("\$braze_install_id"),
    /**
     * Camel case, unlike the snake-case mobile_services used by two later constants.
     */
    MOBILE_SERVICES("mobileServices"),
    UNIVERSAL_AD_ID("universal_adid"),
    PROMO_CODE("promo_code"),
    IS_UPGRADE("is_upgrade"),
    FUNDING_CARD_ID("funding_card_id"),
    CARD_ID("card_id"),
    /**
     * Same label as USER_MOBILE_SERVICES below, so both land on one key if properties are merged
     * by label.
     */
    CURVE_PAY_UNDERLYING_MOBILE_SERVICE("mobile_services"),
    /**
     * Same label as STATUS; the two are distinct enum keys but become one string once converted.
     */
    CURVE_PAY_STATUS("status"),
    VERSION("version"),
    BUILD_NUMBER("build_number"),
    OS_VERSION("os_version"),
    OS_VERSION_NAME("os_version_name"),
    TIER("tier"),
    COUNTRY("country"),
    ACCOUNT_ID("account_id"),
    PROVIDER("provider"),
    EMAIL_VERIFIED("email_verified"),
    PHONE_VERIFIED("phone_verified"),
    USER_MARKET("user_market"),
    USER_MOBILE_SERVICES("mobile_services"),
    LANGUAGE_TAG("language_tag")
}
