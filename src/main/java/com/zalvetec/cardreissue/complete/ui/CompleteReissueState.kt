/*
 * Holds the complete-reissue screen's immutable state; it starts Idle with no Curve card id, while
 * reason, design, funding source and card type come from the caller.
 */
package com.zalvetec.cardreissue.complete.ui

import com.zalvetec.cardreissue.reason.ui.CardReissueReason
import com.zalvetec.cardreissue.ui.CardReissueState
import com.zalvetec.presenter.ViewState

internal data class CompleteReissueState(
	val viewStatus: ViewStatus = ViewStatus.Idle,
	val reissueReason: CardReissueReason?,
	val curveCardId: String? = null,
	val designId: String?,
	val fundingSourceId: String?,
	val cardType: CardReissueState.CardType,
) : ViewState()
