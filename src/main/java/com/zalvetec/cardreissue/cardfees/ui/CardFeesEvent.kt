/*
 * One-off events from the card fees screen, which can open an info URL, start card selection or
 * finish.
 */
package com.zalvetec.cardreissue.cardfees.ui

import io.uniflow.core.flow.data.UIEvent

sealed class CardFeesEvent : UIEvent() {
    data class NavigateToCardFeesInfo(val url: String) : CardFeesEvent()
    data class StartSelectCardFlow(val fundingCardId: String?) : CardFeesEvent()
    object Complete : CardFeesEvent()
}
