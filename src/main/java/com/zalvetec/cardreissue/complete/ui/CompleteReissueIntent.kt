/*
 * Lists the actions the complete-reissue step accepts; Init seeds the inputs, while Load,
 * PerformReissue and CancelReissue carry no data.
 */
package com.zalvetec.cardreissue.complete.ui

import com.zalvetec.cardreissue.reason.ui.CardReissueReason
import com.zalvetec.cardreissue.ui.CardReissueState

internal sealed class CompleteReissueIntent {
	/**
	 * designId and fundingSourceId may be null, so handlers must cope with their absence.
	 */
	data class Init(
		val reissueReason: CardReissueReason,
		val designId: String?,
		val fundingSourceId: String?,
		val cardType: CardReissueState.CardType,
	) : CompleteReissueIntent()

	object Load : CompleteReissueIntent()

	object PerformReissue : CompleteReissueIntent()

	object CancelReissue : CompleteReissueIntent()
}
