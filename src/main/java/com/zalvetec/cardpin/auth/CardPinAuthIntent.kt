/*
 * Lists the user actions that the PIN view model's onAction dispatches on.
 */
package com.zalvetec.cardpin.auth

sealed class CardPinAuthIntent {

  object Init : CardPinAuthIntent()
  object LoadPin : CardPinAuthIntent()
  object VerifyPhoneNumber : CardPinAuthIntent()
  object Exit : CardPinAuthIntent()
}
