package com.zalvetec.tracking.clients.model

/**
 * Type values for option events, sent verbatim, so renaming one changes what gets recorded.
 */
object SelectOptionType {

    //Clicking on a radio button
    const val TYPE_RADIO_BUTTON = "radio_button"

    //Selecting from a drop down a list
    const val TYPE_DROP_DOWN_MENU = "drop_down_menu"

    //Selects a date from a date picker
    const val TYPE_CALENDAR_SELECT = "calendar_select"

    //sliding a slider along a discrete range of values like moving the thumb of a discrete slider from 6 to 5
    const val TYPE_DISCRETE_SLIDER = "discrete_slider"
}
