/*
 * Screen states for the PIN flow: either loading, or an error with resource-id texts and one or
 * two buttons.
 */
package com.zalvetec.cardpin.auth

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIState

sealed class CardPinAuthState : UIState() {

  object Loading : CardPinAuthState()
  data class Error(
    @StringRes val title: Int,
    @StringRes val message: Int,
    val primaryCta: Cta,
    val secondaryCta: Cta? = null
  ) : CardPinAuthState() {

    data class Cta(@StringRes val text: Int, val intent: CardPinAuthIntent)
  }
}
