/*
 * Names of the timers that LOG.start and LOG.stop forward to every registered Logger, each with a
 * key string. Most keys are the lowercase form of the constant's name, but PASSED_SECURITY_WALLET
 * uses security_complete_to_wallet. Code that needs the string should therefore read key rather
 * than derive it from name().
 */
package com.zalvetec.core.logs

enum class TimerName(val key: String) {
    APPLICATION_ON_CREATE("application_on_create"),
    LAUNCH_TO_SECURITY("launch_to_security"),
    PASSED_SECURITY_WALLET("security_complete_to_wallet"),

    // start up timers
    BUILD_TYPE_STARTER("build_type_starter"),
    CARD_IMAGES_STARTER("card_images_starter"),
    CURVE_PAY_STARTER("curve_pay_starter"),
    FEATURE_FLAG_STARTER("feature_flag_starter"),
    FRAUD_DETECTOR_STARTER("fraud_detector_starter"),
    IDENTIFY_USER_STARTER("identify_user_starter"),
    IN_APP_MESSAGING_STARTER("in_app_messaging_starter"),
    DRANEBEX_TRACKING_STARTER("dranebex_tracking_starter"),
    LOCK_SCREEN_STARTER("lock_screen_starter"),
    NOTIFICATION_STARTER("notification_starter"),
    OWNERSHIP_STARTER("ownership_starter"),
    PROPERTIES_STARTER("properties_starter"),
    RX_STARTER("rx_starter"),
    SUPPORT_STARTER("support_starter"),
    TRANSACTION_LOADER_STARTER("transaction_loader_starter"),
    URL_CONFIG_STARTER("url_config_starter"),
    LANGUAGE_STARTER("language_starter"),
    PRODUCT_SELECTOR_V2("product_selector_v2"),
    SHAKE_DETECTOR_STARTER("shake_detector_starter"),
    OSCILAR_STARTER("oscilar_starter"),
    /**
     * Kotlin allows the trailing comma after the last entry, so new timers can be appended below
     * it.
     */
    MICROBLINK_STARTER("microblink_starter"),
}
