/*
 * Sealed UIState outcomes for the edit-card screen: Success carries a LoyaltyCard, while two
 * data-free singleton objects mark an unknown error and a missing network.
 */
package com.zalvetec.loyalty_cards.presentation.ui.manualinput.editcard

import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard

import io.uniflow.core.flow.data.UIState

sealed class EditLoyaltyCardManualInputState : UIState() {
    data class Success(val card: LoyaltyCard) : EditLoyaltyCardManualInputState()
    object UnknownError : EditLoyaltyCardManualInputState()
    object NoNetwork : EditLoyaltyCardManualInputState()
}
