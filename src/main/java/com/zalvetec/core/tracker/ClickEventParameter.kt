/*
 * Click event parameter names, each constant holding its string key.
 */
package com.zalvetec.core.tracker

enum class ClickEventParameter(val key: String) {
    LAST_CAROUSEL_PICTURE("last_carousel_picture"),
    BUTTON_VALUE("button_value"),
    CARD_ID("card_id")
}
