package com.zalvetec.cardpin.show

import io.uniflow.core.flow.data.UIState

/**
 * The card PIN screen shows the PIN it was opened with.
 */
sealed class CardPinShowState : UIState() {
    data class Init(val pin: String) : CardPinShowState()
}
