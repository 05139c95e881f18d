package com.zalvetec.tracking.clients.model

/**
 * Each value becomes the schema name inside the event URI, so changing one points events at a
 * different schema.
 */
object EventNames {

    //Tap on a button
    const val BUTTON_CLICK = "mobile_tracking_button_tap"

    //View a screen
    const val SCREEN_VIEW = "screen_view"

    //Swipe on any item in a screen, such as a slider or spinning wheel
    const val SWIPE_ITEM = "mobile_tracking_swipe"

    //Select an option from a drop down menu on the device, a radio button list, calendar select
    const val SELECT_ITEM = "mobile_tracking_single_option_select"

    //Toggle a switch to turn a feature on and off
    const val TOGGLE_SWITCH = "switch_toggle_state"
}
