/*
 * Sealed set of one-off UI events: no network, unknown error, a copy request carrying a string,
 * and delete success.
 */
package com.zalvetec.loyalty_cards.presentation.ui.carddetails

import io.uniflow.core.flow.data.UIEvent

/**
 * Being sealed lets a `when` over these events be exhaustive without an else branch.
 */
sealed class LoyaltyCardDetailsEvent : UIEvent() {
    object OnNoNetwork : LoyaltyCardDetailsEvent()
    object OnUnknownError : LoyaltyCardDetailsEvent()
    data class CopyCodeToClipboard(val data: String) : LoyaltyCardDetailsEvent()
    object OnDeleteSuccess : LoyaltyCardDetailsEvent()
}
