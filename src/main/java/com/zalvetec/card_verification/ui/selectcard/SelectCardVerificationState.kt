/*
 * Screen state holding the card list, the chosen card and whether continuing is allowed.
 */
package com.zalvetec.card_verification.ui.selectcard

import com.zalvetec.card_verification.ui.selectcard.adapter.CardModel
import io.uniflow.core.flow.data.UIState

internal data class SelectCardVerificationState(
  val cards: List<CardModel>,
  val selectedCard: CardModel?,
  val continueButtonEnabled: Boolean,
) : UIState()
