/*
 * One-off UI events for the card list: loading with a silent flag, no cards, and network or
 * unknown failures carrying error data.
 */
package com.zalvetec.loyalty_cards.presentation.ui.cards

import com.zalvetec.loyalty_cards.presentation.ui.error.ErrorData
import io.uniflow.core.flow.data.UIEvent

sealed class LoyaltyCardsEvent : UIEvent() {
    data class Loading(val silent: Boolean) : LoyaltyCardsEvent()
    object OnNoCards : LoyaltyCardsEvent()
    data class OnNoNetwork(val error: ErrorData) : LoyaltyCardsEvent()
    data class OnUnknownError(val error: ErrorData) : LoyaltyCardsEvent()
}
