/*
 * Defines one-off UI events for the complete-reissue step: a confirm prompt showing the card's
 * last four digits, a success prompt, and cancellation.
 */
package com.zalvetec.cardreissue.complete.ui

import com.zalvetec.presenter.ViewEvent

internal sealed class CompleteReissueEvent : ViewEvent() {
	data class ShowConfirmDialog(
		val isSamsungPayUser: Boolean,
		val lastFourDigits: String
	) : CompleteReissueEvent()

	data class ShowSuccessDialog(
		val isSamsungPayUser: Boolean,
		val isVirtualReissue: Boolean
	) : CompleteReissueEvent()

	object CancelReissue : CompleteReissueEvent()
}
