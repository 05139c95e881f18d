/*
 * Holds the postcode answer text and whether the Continue button is enabled.
 */
package com.zalvetec.passcodereset.ui.securityquestions

data class PostcodeUI(
    val value: String = "",
    val isContinueEnabled: Boolean = false
)
