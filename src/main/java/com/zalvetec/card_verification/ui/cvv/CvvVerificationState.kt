/*
 * Screen state for verifying one card's CVV, including whether the button is enabled.
 */
package com.zalvetec.card_verification.ui.cvv

import io.uniflow.core.flow.data.UIState

data class CvvVerificationState(
    val cardId: String,
    val cardNickname: String,
    val cardLastDigits: String,
    val haveMoreThanOneCard: Boolean,
    val isButtonEnabled: Boolean,
) : UIState()
