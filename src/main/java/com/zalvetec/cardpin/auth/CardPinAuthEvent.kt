/*
 * One-shot commands from the PIN auth view model that tell the fragment what to launch, show or
 * close.
 */
package com.zalvetec.cardpin.auth

import io.uniflow.core.flow.data.UIEvent

sealed class CardPinAuthEvent : UIEvent() {
    object OpenAuth : CardPinAuthEvent()
    object VerifyPhoneNumber : CardPinAuthEvent()
    data class ShowPin(val pin: String) : CardPinAuthEvent()
    object Exit : CardPinAuthEvent()
}
