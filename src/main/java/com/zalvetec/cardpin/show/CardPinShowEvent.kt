package com.zalvetec.cardpin.show

import io.uniflow.core.flow.data.UIEvent

sealed class CardPinShowEvent : UIEvent() {
    /**
     * Seconds left before the PIN screen closes itself.
     */
    data class CountdownTimerUpdate(val seconds: Int) : CardPinShowEvent()
}
