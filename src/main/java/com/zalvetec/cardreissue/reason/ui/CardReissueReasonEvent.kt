/*
 * Holds the one-off events the reason screen emits: contact support, open the card selector or
 * card tracking, or confirm the address for a card type.
 */
package com.zalvetec.cardreissue.reason.ui

import com.zalvetec.cardreissue.ui.CardReissueState
import io.uniflow.core.flow.data.UIEvent

sealed class CardReissueReasonEvent : UIEvent() {
    data object ContactSupport : CardReissueReasonEvent()

    data object NavigateToCurveCardSelector : CardReissueReasonEvent()

    data object NavigateToTrackCurveCard : CardReissueReasonEvent()

    data class NavigateToConfirmAddress(val cardType: CardReissueState.CardType) : CardReissueReasonEvent()
}
