/*
 * Pairs a reissue reason with whether the user has selected it.
 */
package com.zalvetec.cardreissue.reason.ui

internal data class SelectableReason(
    val reason: CardReissueReason,
    val isSelected: Boolean = false,
)
