/*
 * Drives the upcoming-repayment screen. Every intent from the view enters through onAction and is
 * routed to one private handler, and each handler runs inside the presenter's action block.
 * Loading fetches the repayment data and either moves the state from Loading to Loaded or raises
 * an obstructive error dialog whose retry and dismiss buttons send back the Load and GoBack
 * intents. The tap and back handlers record an analytics event and then send a one-off navigation
 * event, while the screen-view handler only records one.
 */
package com.zalvetec.credit.faafs.upcomingrepayment.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.credit.faafs.upcomingrepayment.model.FaafsUpcomingRepayment
import com.zalvetec.credit.faafs.upcomingrepayment.model.FaafsUpcomingRepaymentLoan
import com.zalvetec.credit.faafs.upcomingrepayment.model.FaafsUpcomingRepaymentSchedule
import com.zalvetec.credit.faafs.upcomingrepayment.model.GetFaafsUpcomingRepaymentResult
import com.zalvetec.credit.faafs.upcomingrepayment.usecase.GetFaafsUpcomingRepaymentUseCase
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showObstructiveGenericError
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showObstructiveInternetError
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class FaafsUpcomingRepaymentViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val getFaafsUpcomingRepaymentUseCase: GetFaafsUpcomingRepaymentUseCase
) : UnidirectionalViewPresenter(
    defaultState = FaafsUpcomingRepaymentState.Initial
) {

    /**
     * Loading is set before the use case is awaited. The error branches below set no state of
     * their own and leave recovery to the dialog's Load and GoBack intents.
     */
    private fun load() = action {
        setState(FaafsUpcomingRepaymentState.Loading)

        when (val result = getFaafsUpcomingRepaymentUseCase()) {
            GetFaafsUpcomingRepaymentResult.NoInternet -> {
                showObstructiveInternetError(
                    positiveIntent = FaafsUpcomingRepaymentIntent.Load,
                    negativeIntent = FaafsUpcomingRepaymentIntent.GoBack,
                )
            }

            GetFaafsUpcomingRepaymentResult.ServerError -> {
                showObstructiveGenericError(
                    positiveIntent = FaafsUpcomingRepaymentIntent.Load,
                    negativeIntent = FaafsUpcomingRepaymentIntent.GoBack,
                )
            }

            is GetFaafsUpcomingRepaymentResult.Success -> {
                // An empty schedule list is shown as a generic error. The
                // removal below drops only the first element equal to this one.
                val currentSchedule = result.repaymentSchedule.firstOrNull()
                // For example, schedules [A, B, C] make A the current repayment with its loan
                // breakdown and [B, C] the upcoming list. return@action exits before setState, so
                // no Loaded state is built without a current schedule.
                if (currentSchedule == null) {
                    showObstructiveGenericError(
                        positiveIntent = FaafsUpcomingRepaymentIntent.Load,
                        negativeIntent = FaafsUpcomingRepaymentIntent.GoBack,
                    )
                    return@action
                }
                // All schedules except the current one are shown as upcoming
                val upcomingSchedules = result.repaymentSchedule - currentSchedule

                setState(
                    FaafsUpcomingRepaymentState.Loaded(
                        dueDate = currentSchedule.dueDate,
                        dueAmount = currentSchedule.dueAmount,
                        loans = currentSchedule.breakdown.map {
                            // Each breakdown entry's category becomes the loan icon, and the
                            // amounts and title are copied across unchanged.
                            FaafsUpcomingRepaymentLoan(
                                icon = it.category,
                                title = it.title,
                                totalAmount = it.totalAmount,
                                principalAmount = it.principalAmount,
                                interestAmount = it.interestAmount,
                            )
                        },
                        upcomingRepayments = upcomingSchedules.map {
                            // Upcoming rows keep only the date and amount, so their breakdowns are
                            // not carried into the state.
                            FaafsUpcomingRepayment(
                                date = it.dueDate,
                                amount = it.dueAmount,
                            )
                        },
                        repaymentCard = result.repaymentCard,

                    )
                )
            }
        }
    }

    private fun navigateBack() = action {
        // The analytics event is sent before the navigation event, and all three tap handlers keep
        // this order.
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsUpcomingRepaymentBackTap)
        sendEvent(FaafsUpcomingRepaymentEvent.NavigateBack)
    }

    private fun onLoanTapped(intent: FaafsUpcomingRepaymentIntent.OnLoanTapped) = action {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsUpcomingRepaymentLoanBreakdownTap)
        // The tapped item from the intent is passed on unchanged, so the breakdown screen opens
        // for that loan.
        sendEvent(FaafsUpcomingRepaymentEvent.OpenLoanRepaymentBreakdown(intent.item))
    }

    private fun onSupportCtaClicked() = action {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsUpcomingRepaymentSupportTap)
        sendEvent(FaafsUpcomingRepaymentEvent.NavigateToSupport)
    }

    private fun trackScreenView() = action {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsUpcomingRepaymentScreenView)
    }

    /**
     * This is the only public entry point. Both the view and the error dialogs' Load and GoBack
     * intents arrive here, so a retry simply reruns load from the start.
     */
    fun onAction(intent: FaafsUpcomingRepaymentIntent) {
        when (intent) {
            FaafsUpcomingRepaymentIntent.Load -> load()
            is FaafsUpcomingRepaymentIntent.OnLoanTapped -> onLoanTapped(intent)
            FaafsUpcomingRepaymentIntent.GoBack -> navigateBack()
            FaafsUpcomingRepaymentIntent.OnSupportCtaClicked -> onSupportCtaClicked()
            FaafsUpcomingRepaymentIntent.TrackScreenView -> trackScreenView()
        }
    }
}
