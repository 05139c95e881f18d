/*
 * Loads the loyalty cards and turns the result into uniflow state or one-off events for the list
 * screen. refreshCards first sends a Loading event, then calls the GetLoyaltyCards use case. Only
 * a successful result changes state. The no-cards, no-network and unhandled-error results are sent
 * as events, the last two with matching ErrorData.
 */
package com.zalvetec.loyalty_cards.presentation.ui.cards

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.loyalty_cards.presentation.ui.error.ErrorData
import com.zalvetec.loyalty_cards.presentation.usecase.GetLoyaltyCards
import com.zalvetec.loyalty_cards.presentation.usecase.GetLoyaltyCardsResult

internal class LoyaltyCardsViewModel(
    private val getAllCards: GetLoyaltyCards
) : AndroidDataFlow() {

    /**
     * The silently flag is used only inside the Loading event and does not change how the result
     * is handled.
     */
    fun refreshCards(silently: Boolean = false) {
        action {
            sendEvent(LoyaltyCardsEvent.Loading(silently))

            when (val result = getAllCards()) {
                is GetLoyaltyCardsResult.Success ->
                    setState(LoyaltyCardsState.DatasetLoaded(result.cards))

                GetLoyaltyCardsResult.NoCards ->
                    sendEvent(LoyaltyCardsEvent.OnNoCards)

                GetLoyaltyCardsResult.NoNetwork ->
                    sendEvent(LoyaltyCardsEvent.OnNoNetwork(ErrorData.NO_NETWORK))

                GetLoyaltyCardsResult.UnhandledError ->
                    sendEvent(LoyaltyCardsEvent.OnUnknownError(ErrorData.UNKNOWN))

            }
        }
    }
}
