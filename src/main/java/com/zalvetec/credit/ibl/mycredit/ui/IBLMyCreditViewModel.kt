/*
 * Turns user intents from a credit screen into analytics calls, navigation events and screen
 * state. onAction sends each intent down its own path. Load collects flex information from the use
 * case, wraps it in ShowLoading and HideLoading, and on success stores it as IBLMyCreditState.
 * GoBack and the information-card tap read that state, so what they do depends on whether a load
 * has succeeded first. Where a tap is tracked, the tracking call runs before its navigation event
 * is sent.
 */
package com.zalvetec.credit.ibl.mycredit.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.analytics.events.credit.FlexBreathingSpaceEvents
import com.zalvetec.analytics.events.credit.FlexRepaymentsEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.mycredit.model.FlexInformationCard
import com.zalvetec.credit.ibl.mycredit.usecase.GetCurveFlexInformationResult
import com.zalvetec.credit.ibl.mycredit.usecase.GetCurveFlexInformationUseCase
import com.zalvetec.navigation.credit.FlexRepaymentDetailsActivityContract
import com.zalvetec.presenter.UnidirectionalViewPresenter

/**
 * No state field is declared here: state is written with setState and read through getState,
 * action and actionOn.
 */
internal class IBLMyCreditViewModel(
    private val getCurveFlexInformationUseCase: GetCurveFlexInformationUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {

    /**
     * The when runs inside an action block, which lets branches call suspend functions such as
     * load, goToFlexSettings and sendEvent directly.
     */
    fun onAction(intent: IBLMyCreditIntent) = action {
        when (intent) {
            is IBLMyCreditIntent.TrackEducationScreenView -> trackEducationScreenView()
            is IBLMyCreditIntent.TrackCurveFlexScreenView -> trackCurveFlexScreenView()
            is IBLMyCreditIntent.TrackCurveFlexLoanDetailsTap -> trackCurveFlexLoanDetailsTap()
            is IBLMyCreditIntent.Load -> load(cache = true)
            is IBLMyCreditIntent.GoBack -> action(
                { _, _ ->
                    LOG.e("The user has pressed back before the Curve flex screen is loaded")
                    // This first lambda still sends GoBack, so back also navigates when the screen
                    // has not loaded.
                    sendEvent(IBLMyCreditEvent.GoBack)
                }
            ) { state ->
                if (state is IBLMyCreditState) {
                    // An empty loan list picks the education back event and any loans pick the
                    // loans back event; with no IBLMyCreditState nothing is tracked, but GoBack is
                    // still sent below.
                    if (state.myCurveFlexInformation.loans.isEmpty()) {
                        trackFlexEducationBack()
                    } else {
                        trackCurveFlexBack()
                    }
                }

                sendEvent(IBLMyCreditEvent.GoBack)
            }
            is IBLMyCreditIntent.GoToFlexLoanDetails -> goToFlexLoanDetails(intent)
            // These branches have no "is" because they match single object intents by equality,
            // not by type.
            IBLMyCreditIntent.GoToViewAllLoans -> goToViewAllLoans()
            is IBLMyCreditIntent.SettingsTap -> goToFlexSettings()
            is IBLMyCreditIntent.SupportTap -> goToFlexSupport()
            IBLMyCreditIntent.GoToNextRepaymentDetails -> goToNextRepaymentDetails()
            IBLMyCreditIntent.GoToViewAllRepayments -> goToViewAllRepayments()
            IBLMyCreditIntent.FlexInformationCard -> goToFlexInformationCardDetails()
        }
    }

    private fun goToFlexInformationCardDetails() {
        // The block gets the current IBLMyCreditState as its receiver; it is copied into state so
        // the branches below read it by name.
        actionOn<IBLMyCreditState> { val state = this
            val info = state.myCurveFlexInformation.flexInformationCard.info

            when(info) {
                FlexInformationCard.Info.BreathingSpace -> {
                    trackCurveEvent(FlexBreathingSpaceEvents.flexBreathingSpaceBannerTap)
                    sendEvent(IBLMyCreditEvent.NavigateToBreathingSpaceDetails)
                }
                FlexInformationCard.Info.Declined ->
                    sendEvent(IBLMyCreditEvent.GoToFlexOnboardingRejected)
                // Due and Overdue run the same code. When outstandingAmount is null the tap is
                // still tracked but no event is sent.
                FlexInformationCard.Info.Due -> {
                    trackCurveEvent(FlexRepaymentsEvents.flexOverdueRepaymentCard)
                    // Amount and exponent pass through unchanged; the currency is unwrapped with
                    // .value and rewrapped in the contract's own Currency type for the details
                    // screen.
                    state.myCurveFlexInformation.outstandingAmount?.let { outstandingAmount ->
                        sendEvent(
                            IBLMyCreditEvent.GoToOverdueRepayment(
                                amount = FlexRepaymentDetailsActivityContract.Amount(
                                    amount = outstandingAmount.amount,
                                    currency = FlexRepaymentDetailsActivityContract.Currency(outstandingAmount.currency.value),
                                    exponent = outstandingAmount.exponent
                                ),
                            )
                        )
                    }
                }
                FlexInformationCard.Info.Overdue -> {
                    trackCurveEvent(FlexRepaymentsEvents.flexOverdueRepaymentCard)
                    state.myCurveFlexInformation.outstandingAmount?.let { outstandingAmount ->
                        sendEvent(
                            IBLMyCreditEvent.GoToOverdueRepayment(
                                amount = FlexRepaymentDetailsActivityContract.Amount(
                                    amount = outstandingAmount.amount,
                                    currency = FlexRepaymentDetailsActivityContract.Currency(outstandingAmount.currency.value),
                                    exponent = outstandingAmount.exponent
                                ),
                            )
                        )
                    }
                }
                // Declined and UnderReview navigate without tracking; any other Info value falls
                // to the else branch and does nothing.
                FlexInformationCard.Info.UnderReview -> sendEvent(IBLMyCreditEvent.GoToFlexOnboardingUnderReview)
                else -> Unit
            }

        }
    }

    /**
     * No analytics here; the loan-details tap is tracked through its own
     * TrackCurveFlexLoanDetailsTap intent.
     */
    private suspend fun goToFlexLoanDetails(
        intent: IBLMyCreditIntent.GoToFlexLoanDetails
    ) {
        // showTermsAndConditions is always true here, whichever loan was tapped.
        sendEvent(
            IBLMyCreditEvent.GoToFlexLoanDetails(
                loanID = intent.loanID,
                showTermsAndConditions = true,

            )
        )
    }

    private suspend fun goToFlexSettings() {
        trackCurveEvent(CreditEvents.creditIblCurveCreditMyLoansSettings)
        sendEvent(IBLMyCreditEvent.GoToFlexSettings)
    }

    private suspend fun goToFlexSupport() {
        trackCurveEvent(CreditEvents.creditIblCurveCreditSupport)
        sendEvent(IBLMyCreditEvent.GoToFlexSupport)
    }

    /**
     * Unlike goToFlexSettings, this is not a suspend function and starts its own action block;
     * goToViewAllLoans and goToViewAllRepayments work the same way.
     */
    private fun goToNextRepaymentDetails() = action {
        trackCurveEvent(CreditEvents.creditIblCurveCreditMyRepaymentNextRepayment)
        sendEvent(IBLMyCreditEvent.GoToNextRepaymentDetails)
    }

    private fun goToViewAllLoans() = action {
        trackCurveEvent(CreditEvents.creditIblCurveCreditMyLoansViewAll)
        sendEvent(IBLMyCreditEvent.GoToViewAllLoans)
    }

    private fun goToViewAllRepayments() = action {
        trackCurveEvent(CreditEvents.creditIblMyNextRepaymentsViewAll)
        sendEvent(IBLMyCreditEvent.GoToViewAllRepayments)
    }

    private suspend fun load(cache: Boolean) {
        // collect suspends until the flow completes, so HideLoading is sent only after every
        // result has been handled.
        sendEvent(IBLMyCreditEvent.ShowLoading)

        // If the flow emits more than once, each result is handled in order, and a later Success
        // replaces the state set by an earlier one.
        getCurveFlexInformationUseCase(cache).collect { result ->
            when (result) {
                GetCurveFlexInformationResult.NoInternet -> {
                    with(PresenterExt) {
                        // If a state already exists, a cooperative error offers only Load as a
                        // retry. With no state yet, an obstructive error offers Load as the
                        // positive choice and GoBack as the negative one.
                        if (getState() is IBLMyCreditState) {
                            showCooperativeInternetError(
                                intent = IBLMyCreditIntent.Load
                            )
                        } else {
                            showObstructiveInternetError(
                                positiveIntent = IBLMyCreditIntent.Load,
                                negativeIntent = IBLMyCreditIntent.GoBack,
                            )
                        }
                    }
                }
                // Server and unknown failures share one path and differ from NoInternet only in
                // which error is shown.
                GetCurveFlexInformationResult.ServerError,
                GetCurveFlexInformationResult.UnknownError -> {
                    with(PresenterExt) {
                        if (getState() is IBLMyCreditState) {
                            showCooperativeGenericError(
                                intent = IBLMyCreditIntent.Load,
                            )
                        } else {
                            showObstructiveGenericError(
                                positiveIntent = IBLMyCreditIntent.Load,
                                negativeIntent = IBLMyCreditIntent.GoBack,
                            )
                        }
                    }
                }
                is GetCurveFlexInformationResult.Success -> {
                    // The whole state is replaced with the new flex information, which GoBack and
                    // the information-card tap then read.
                    setState(IBLMyCreditState(result.curveFlex))
                }
            }
        }

        sendEvent(IBLMyCreditEvent.HideLoading)
    }

    /**
     * These tracking helpers are not suspend functions, so trackCurveEvent is called here as a
     * plain function.
     */
    private fun trackCurveFlexBack() {
        trackCurveEvent(CreditEvents.creditIblCurveCreditMyLoansBack)
    }

    private fun trackCurveFlexLoanDetailsTap() {
        trackCurveEvent(CreditEvents.creditIblCurveCreditMyLoansLoanDetails)
    }

    private fun trackCurveFlexScreenView() {
        trackCurveEvent(CreditEvents.creditIblCurveCreditMyLoans)
    }

    private fun trackEducationScreenView() {
        trackCurveEvent(CreditEvents.creditIblCurveCreditEducation)
    }

    private fun trackFlexEducationBack() {
        trackCurveEvent(CreditEvents.creditIblCurveCreditEducationBack)
    }
}
