/*
 * Holds the date-of-birth answer's raw value, its display label and the Continue button state.
 */
package com.zalvetec.passcodereset.ui.securityquestions

data class DobUI(
    val value: Long = 0,
    val dateLabel: String = "",
    val isContinueEnabled: Boolean = false
)
