/*
 * Holds the label and click action for one alert dialog button.
 */
package com.zalvetec.designcompose.dialog

data class CrvAlertDialogButton(
    val text: String,
    val onClick: () -> Unit,
)
