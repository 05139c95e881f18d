/*
 * Holds four Int values for an upgrade prompt's text, image and button.
 */
package com.zalvetec.upgradesubscription.domain

data class UpgradePromptInformation(
    val title: Int,
    val description: Int,
    val image: Int,
    val firstButtonMessage: Int,
)
