/*
 * Holds the card reissue flow's state as an immutable uniflow UIState, and every field defaults to
 * null when a state is first created.
 */
package com.zalvetec.cardreissue.ui

import com.zalvetec.cardreissue.reason.ui.CardReissueReason

import io.uniflow.core.flow.data.UIState

data class CardReissueState(
    val cardReissueReason: CardReissueReason? = null,
    val designId: String? = null,
    val fundingSourceId: String? = null,
    val cardType: CardType? = null,
    val cardImageUrl: String? = null,
) :
    UIState() {

    enum class CardType {
        PHYSICAL,
        VIRTUAL
    }
}
