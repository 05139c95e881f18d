package com.zalvetec.tracking.clients.model

/**
 * List of predefine properties
 */
object PropertyNames {

    //The name of the feature whose action might trigger the event
    const val FEATURE_NAME = "feature_name"

    //The name of the button that was tapped
    const val BUTTON_NAME = "button_name"

    //The name of the checkbox or toggle
    const val NAME = "name"

    //The name of the option that was selected
    const val OPTION_NAME = "option_name"

    //The value of the option that was selected
    const val OPTION_VALUE = "option_value"

    //Type of option e.g radio button, drop down menu
    const val OPTION_TYPE = "option_type"

    //the text of the button that was pressed
    const val OUTPUT = "output"

    //The name of the screen that was loaded
    const val SCREEN_NAME = "screen_name"
}
