/*
 * One-off events for a card-selection screen: loading, no cards, an error given as string
 * resources, or opening CVV entry.
 */
package com.zalvetec.card_verification.ui.selectcard

import androidx.annotation.StringRes

import io.uniflow.core.flow.data.UIEvent

sealed class SelectCardVerificationEvent : UIEvent() {
  object Loading : SelectCardVerificationEvent()
  object Empty : SelectCardVerificationEvent()
  data class Error(
    @StringRes val title: Int,
    @StringRes val description: Int
  ) : SelectCardVerificationEvent()

  /**
   * Every field is passed unchanged as a navigation argument to the CVV entry screen.
   */
  data class OpenCvv(
    val cardId: String,
    val cardNickname: String,
    val cardLastDigits: String,
    val haveMoreThanOneCard: Boolean
  ) : SelectCardVerificationEvent()
}
