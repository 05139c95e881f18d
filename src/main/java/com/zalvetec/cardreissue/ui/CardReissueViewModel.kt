package com.zalvetec.cardreissue.ui

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.cardreissue.reason.ui.CardReissueReason
import io.uniflow.android.AndroidDataFlow

/**
 * Each setter copies the current state and replaces only its own fields, so values set earlier are
 * kept.
 */
class CardReissueViewModel(handle: SavedStateHandle) :
    AndroidDataFlow(defaultState = CardReissueState(), savedStateHandle = handle) {

    fun setCardReissueReason(cardReissueReason: CardReissueReason) {
        actionDispatcher.dispatch<CardReissueState> { setState(copy(cardReissueReason = cardReissueReason)) }
    }

    /**
     * Omitting cardImageUrl resets it to null, so an image URL set for an earlier card type is not
     * kept.
     */
    fun setCardTypeAndImageUrl(cardType: CardReissueState.CardType, cardImageUrl: String? = null) {
        actionDispatcher.dispatch<CardReissueState> { setState(copy(cardType = cardType, cardImageUrl = cardImageUrl)) }
    }

    fun setDesignId(designId: String?) {
        actionDispatcher.dispatch<CardReissueState> { setState(copy(designId = designId)) }
    }

    fun setFundingSourceId(fundingSourceId: String) {
        actionDispatcher.dispatch<CardReissueState> { setState(copy(fundingSourceId = fundingSourceId)) }
    }
}
