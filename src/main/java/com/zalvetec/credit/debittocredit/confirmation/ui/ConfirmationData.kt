/*
 * Holds the texts, map image URL and virtual-card flag for the confirmation screen's loaded state.
 */
package com.zalvetec.credit.debittocredit.confirmation.ui

data class ConfirmationData(
    val userInfoTitle: String,
    val userInfoSubtitle: String,
    val addressText: String,
    val mapUrl: String,
    val userInfoFootnote: String,
    val isVirtualCard: Boolean,
)
