/*
 * Defines the outcomes of adding a card by hand as UI states. Success carries the resulting card,
 * and three data-free objects stand for the other results.
 */
package com.zalvetec.loyalty_cards.presentation.ui.manualinput.addcard

import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard
import io.uniflow.core.flow.data.UIState

sealed class AddLoyaltyCardManualInputState : UIState() {
  data class Success(val card: LoyaltyCard) : AddLoyaltyCardManualInputState()
  object AlreadyAdded : AddLoyaltyCardManualInputState()
  object UnknownError : AddLoyaltyCardManualInputState()
  object NoNetwork : AddLoyaltyCardManualInputState()
}
