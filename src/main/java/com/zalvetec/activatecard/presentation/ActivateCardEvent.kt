/*
 * Sealed set of one-off UI events; DisplayCardImage carries the card image URL.
 */
package com.zalvetec.activatecard.presentation

import io.uniflow.core.flow.data.UIEvent

sealed class ActivateCardEvent : UIEvent() {
    data class DisplayCardImage(val cardUrl: String) : ActivateCardEvent()
    object HideCardImage : ActivateCardEvent()
    object CloseWithSuccess : ActivateCardEvent()
}
