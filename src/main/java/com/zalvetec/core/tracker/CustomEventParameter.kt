/*
 * Custom event parameter names with string keys; each key is the constant name in lowercase,
 * except PROP_OFFSET, whose key is "offset".
 */
package com.zalvetec.core.tracker

enum class CustomEventParameter(val key: String) {
    SCREEN_NAME("screen_name"),
    BUTTON_NAME("button_name"),
    METHOD("method"),
    FEATURES("features"),
    USER_ATTRIBUTES("user_attributes"),
    MULTIPLE_FEES("multiple_fees"),
    PERIOD("period"),
    PROP_OFFSET("offset"),
    OUTPUT("output"),
    NAME("name"),
    SCREEN_NUMBER("screen_number")
}
