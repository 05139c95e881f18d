/*
 * Drives the flex payment schedule screen by routing each intent to screen-view tracking, loan
 * detail loading, or a back-navigation event. Loading wraps the fetch in ShowLoading and
 * HideLoading events. Each result either becomes a new state holding the loan details or raises an
 * error prompt. Every prompt offers the original Load intent as retry and GoBack as dismiss.
 */
package com.zalvetec.credit.ibl.paymentschedule.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showCooperativeGenericError
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showCooperativeInternetError
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showObstructiveGenericError
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showObstructiveInternetError
import com.zalvetec.credit.ibl.loandetails.usecase.GetCurveFlexLoanDetails
import com.zalvetec.credit.ibl.loandetails.usecase.GetCurveFlexLoanDetailsResult
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class CurveFlexPaymentScheduleViewModel(
    private val getCurveFlexLoanDetails: GetCurveFlexLoanDetails,
    private val trackCurveEventUseCase: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

    fun onAction(intent: CurveFlexPaymentScheduleIntent) = action {
        when (intent) {
            is CurveFlexPaymentScheduleIntent.TrackScreenView ->
                trackScreenView()

            is CurveFlexPaymentScheduleIntent.Load ->
                load(intent)

            is CurveFlexPaymentScheduleIntent.GoBack ->
                navigateBack()
        }
    }

    private suspend fun load(intent: CurveFlexPaymentScheduleIntent.Load) {
        sendEvent(CurveFlexPaymentScheduleEvent.ShowLoading)

        // A missing loan ID cannot be fetched, so it goes straight to the generic error, and
        // retrying it re-sends the same null-ID Load.
        when (intent.loanID) {
            null -> sendGenericErrorWith(intent, CurveFlexPaymentScheduleIntent.GoBack)
            else -> getCurveFlexLoanDetails(intent.loanID).collect { result ->
                when (result) {
                    // Results are handled as the flow emits them, so a later Success replaces an
                    // earlier state.
                    GetCurveFlexLoanDetailsResult.NoInternet -> {
                        sendInternetErrorWith(
                            intent,
                            CurveFlexPaymentScheduleIntent.GoBack
                        )
                    }

                    // Server and unknown failures get the same generic prompt.
                    GetCurveFlexLoanDetailsResult.ServerError,
                    GetCurveFlexLoanDetailsResult.UnknownError -> {
                        sendGenericErrorWith(
                            intent,
                            CurveFlexPaymentScheduleIntent.GoBack
                        )
                    }

                    is GetCurveFlexLoanDetailsResult.Success -> {
                        // Once this state exists, later errors use the cooperative prompts instead
                        // of the obstructive ones.
                        setState(
                            CurveFlexPaymentScheduleState(
                                loanDetails = result.loanDetails
                            )
                        )
                    }
                }
            }
        }

        // Runs once the flow completes, after both the null-ID path and the error paths, so the
        // loading indicator is cleared either way.
        sendEvent(CurveFlexPaymentScheduleEvent.HideLoading)
    }

    private suspend fun navigateBack() {
        sendEvent(CurveFlexPaymentScheduleEvent.GoBack)
    }

    private fun sendGenericErrorWith(
        positiveIntent: CurveFlexPaymentScheduleIntent,
        negativeIntent: CurveFlexPaymentScheduleIntent
    ) {
        action {
            // With no schedule state there is nothing on screen, so the obstructive prompt offers
            // retry or back; loaded details keep only retry.
            when (getStateOrNull<CurveFlexPaymentScheduleState>()) {
                null -> showObstructiveGenericError(positiveIntent, negativeIntent)
                else -> showCooperativeGenericError(positiveIntent)
            }
        }
    }

    private fun sendInternetErrorWith(
        positiveIntent: CurveFlexPaymentScheduleIntent,
        negativeIntent: CurveFlexPaymentScheduleIntent
    ) {
        action {
            when (getStateOrNull<CurveFlexPaymentScheduleState>()) {
                null -> showObstructiveInternetError(positiveIntent, negativeIntent)
                else -> showCooperativeInternetError(positiveIntent)
            }
        }
    }

    private fun trackScreenView() {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsPaymentScheduleScreenView)
    }
}
