/*
 * Uniflow events that scroll the wallet to a card, either by id or by kind, or navigate to
 * cashback. Only ScrollToCard carries data.
 */
package com.britenix.curve.main

import io.uniflow.core.flow.data.UIEvent

sealed class WalletFragmentEvent: UIEvent() {
    data class ScrollToCard(val cardId: String): WalletFragmentEvent()
    data object ScrollToCurveCashCard: WalletFragmentEvent()
    data object ScrollToFlexCard: WalletFragmentEvent()
    data object ScrollToAddCard: WalletFragmentEvent()
    data object NavigateToCashback: WalletFragmentEvent()
}
