/*
 * Drives the credit rejection screen. Intents reach onAction, which routes each one to a private
 * handler that runs inside action. Load stores the analytics value and sets Loading, then calls
 * the rejection-reason use case. It then shows either Loaded with the reason or an obstructive
 * internet or generic error, passing both the Load intent and Close. analyticsValue is shared
 * state: TrackScreenView or Load sets it, and the back and account tracking events read it, so
 * until one of those runs those events carry an empty string.
 */
package com.zalvetec.credit.ibl.onboardingstatus.rejected.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.onboardingstatus.rejected.model.GetCreditRejectionReasonResult
import com.zalvetec.credit.ibl.onboardingstatus.rejected.usecase.GetCreditRejectionReasonUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CreditIblOnboardingStatusRejectedViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val getCreditRejectionReasonUseCase: GetCreditRejectionReasonUseCase
) : UnidirectionalViewPresenter() {

    /**
     * Written by Load and TrackScreenView and read by navigateBack and goToAccount; it starts
     * empty.
     */
    private var analyticsValue: String = ""

    fun onAction(intent: CreditIblOnboardingStatusRejectedIntent) {
        when (intent) {
            is CreditIblOnboardingStatusRejectedIntent.TrackScreenView -> trackScreenView(intent)
            is CreditIblOnboardingStatusRejectedIntent.Load -> load(intent)
            CreditIblOnboardingStatusRejectedIntent.GoBack -> navigateBack()
            CreditIblOnboardingStatusRejectedIntent.GoToAccount -> goToAccount()
            CreditIblOnboardingStatusRejectedIntent.Close -> close()
        }
    }

    private fun load(intent: CreditIblOnboardingStatusRejectedIntent.Load) = action {
        this@CreditIblOnboardingStatusRejectedViewModel.analyticsValue = intent.analyticsValue
        // Loading is set before the use case result is known, so the view shows progress during
        // the fetch.
        setState(CreditIblOnboardingStatusRejectionState.Loading)
        with(getCreditRejectionReasonUseCase()) {
            when (this) {
                // With PresenterExt in scope, the error helpers apply to this presenter as
                // extensions.
                GetCreditRejectionReasonResult.NoInternet -> with(PresenterExt) {
                    this@CreditIblOnboardingStatusRejectedViewModel.showObstructiveInternetError(
                        intent,
                        CreditIblOnboardingStatusRejectedIntent.Close
                    )
                }
                GetCreditRejectionReasonResult.ServerError -> with(PresenterExt) {
                    this@CreditIblOnboardingStatusRejectedViewModel.showObstructiveGenericError(
                        intent,
                        CreditIblOnboardingStatusRejectedIntent.Close
                    )
                }
                is GetCreditRejectionReasonResult.Success -> {
                    // reason comes from the Success result, which is the receiver of the enclosing
                    // with.
                    setState(CreditIblOnboardingStatusRejectionState.Loaded(reason))
                }
            }
        }
    }

    private fun trackScreenView(intent: CreditIblOnboardingStatusRejectedIntent.TrackScreenView) = action {
        analyticsValue = intent.analyticsValue
        trackCurveEventUseCase(
            CreditFlexOnboardingEvents.rejectionScreenView(analyticsValue)
        )
    }

    private fun navigateBack() = action {
        trackCurveEventUseCase(
            CreditFlexOnboardingEvents.rejectionBackButtonTap(analyticsValue)
        )
        // The tap is tracked before the navigation event is sent.
        sendEvent(CreditIblOnboardingStatusRejectedEvent.GoBack)
    }

    private fun goToAccount() = action {
        trackCurveEventUseCase(
            CreditFlexOnboardingEvents.rejectionBackToAccountButtonTap(analyticsValue)
        )
        sendEvent(CreditIblOnboardingStatusRejectedEvent.GoToAccount)
    }

    private fun close() = action {
        // Unlike GoBack and GoToAccount, Close tracks no analytics event.
        sendEvent(CreditIblOnboardingStatusRejectedEvent.Close)
    }
}
