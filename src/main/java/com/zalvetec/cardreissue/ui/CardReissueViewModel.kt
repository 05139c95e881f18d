/*
 * Holds the card reissue flow's choices in one CardReissueState, which starts as a default
 * instance and is backed by the given SavedStateHandle. Each setter queues an action that copies
 * the current state with only its own fields replaced, so choices made earlier stay in place.
 */
package com.zalvetec.cardreissue.ui

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.cardreissue.reason.ui.CardReissueReason
import io.uniflow.android.AndroidDataFlow

class CardReissueViewModel(handle: SavedStateHandle) :
    AndroidDataFlow(defaultState = CardReissueState(), savedStateHandle = handle) {

    fun setCardReissueReason(cardReissueReason: CardReissueReason) {
        // actionOn<CardReissueState> runs the update only while the current state is of that type.
        actionOn<CardReissueState> { setState(it.copy(cardReissueReason = cardReissueReason)) }
    }

    /**
     * Leaving out cardImageUrl copies null into the state, so any image URL set before is cleared,
     * not kept.
     */
    fun setCardTypeAndImageUrl(cardType: CardReissueState.CardType, cardImageUrl: String? = null) {
        actionOn<CardReissueState> { setState(it.copy(cardType = cardType, cardImageUrl = cardImageUrl)) }
    }

    fun setDesignId(designId: String?) {
        actionOn<CardReissueState> { setState(it.copy(designId = designId)) }
    }

    fun setFundingSourceId(fundingSourceId: String) {
        actionOn<CardReissueState> { setState(it.copy(fundingSourceId = fundingSourceId)) }
    }
}
