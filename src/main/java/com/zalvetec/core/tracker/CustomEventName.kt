/*
 * Custom tracking event names; each constant's key is its name in lowercase snake_case.
 */
package com.zalvetec.core.tracker

enum class CustomEventName(val key: String) {
    SCREEN_VIEW("screen_view"),
    FEATURES("features"),
    MULTIPLE_FEES("multiple_fees"),
    TIME_FRAME_VIEW("time_frame_view"),
    ITEM_SELECT_STATE_CHANGE("item_select_state_change"),
    SECTION_VIEW("section_view")
}
