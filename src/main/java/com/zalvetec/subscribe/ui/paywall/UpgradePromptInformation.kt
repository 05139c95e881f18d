/*
 * Android resource ids for an upgrade prompt's title, text, image and button.
 */
package com.zalvetec.subscribe.ui.paywall

data class UpgradePromptInformation(
    val title: Int,
    val description: Int,
    val image: Int,
    val firstButtonMessage: Int,
)
