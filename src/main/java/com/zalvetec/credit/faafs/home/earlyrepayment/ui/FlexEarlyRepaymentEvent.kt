/*
 * Defines the one-off view events that an early-repayment screen can receive: dialogs, going back,
 * a success result, card selection and a success display.
 */
package com.zalvetec.credit.faafs.home.earlyrepayment.ui

import com.zalvetec.presenter.ViewEvent

sealed class FlexEarlyRepaymentEvent : ViewEvent() {
    /**
     * Each action pairs a label resource with the intent it triggers, and the negative action's
     * intent may itself be null.
     */
    data class ShowDialog(
        val titleResId: Int,
        val messageResId: Int,
        val messageArgs: List<String>? = null,
        val positiveAction: Pair<Int, FlexEarlyRepaymentIntent>,
        val negativeAction: Pair<Int, FlexEarlyRepaymentIntent?>? = null,
    ) : FlexEarlyRepaymentEvent()

    object GoBack : FlexEarlyRepaymentEvent()

    object SetSuccessResult : FlexEarlyRepaymentEvent()

    data class StartSelectCardFlow(
        val fundingCardId: String,
        val includeCreditCards: Boolean,
    ) : FlexEarlyRepaymentEvent()

    data class ShowSuccessPayment(
        val titleResId: Int,
        val dismissIntent: FlexEarlyRepaymentIntent,
    ) : FlexEarlyRepaymentEvent()
}
