/*
 * Actions the reason screen's view model takes. Only ReasonSelected carries data, and the rest are
 * singletons with no arguments.
 */
package com.zalvetec.cardreissue.reason.ui

sealed class CardReissueReasonIntent {
	object Continue : CardReissueReasonIntent()
	data class ReasonSelected(val cardReissueReason: CardReissueReason) : CardReissueReasonIntent()
	object Init : CardReissueReasonIntent()
	object ContactSupport : CardReissueReasonIntent()
	object GetReasons : CardReissueReasonIntent()
	object ReorderCard : CardReissueReasonIntent()
}
