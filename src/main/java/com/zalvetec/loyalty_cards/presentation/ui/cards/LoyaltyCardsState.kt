/*
 * Models the cards list screen state, whose only case carries the loaded cards.
 */
package com.zalvetec.loyalty_cards.presentation.ui.cards

import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard
import io.uniflow.core.flow.data.UIState

sealed class LoyaltyCardsState : UIState() {

  data class DatasetLoaded(val cardList: List<LoyaltyCard>) : LoyaltyCardsState()
}
