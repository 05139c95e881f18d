/*
 * Drives the approved onboarding status screen: onAction routes each intent to a private handler
 * wrapped in action, which records analytics through trackCurveEventUseCase, emits one-off
 * navigation events with sendEvent, or updates screen state. Load fetches the maximum granted
 * credit, showing Loading first and then either Loaded with the amount or an obstructive error
 * tied to Close. The analytics value stored by Load or TrackScreenView is reused by later back and
 * wallet taps.
 */
package com.zalvetec.credit.ibl.onboardingstatus.approved.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.onboardingstatus.approved.model.GetMaxCreditGrantedResult
import com.zalvetec.credit.ibl.onboardingstatus.approved.usecase.GetMaxCreditGrantedUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CreditIblOnboardingStatusApprovedViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val getMaxCreditGrantedUseCase: GetMaxCreditGrantedUseCase,
) : UnidirectionalViewPresenter() {
    /**
     * Stays empty until Load or TrackScreenView sets it, so taps arriving earlier report an empty
     * value.
     */
    private var analyticsValue: String = ""

    private fun trackScreenView(intent: CreditIblOnboardingStatusApprovedIntent.TrackScreenView) = action {
        analyticsValue = intent.analyticsValue
        trackCurveEventUseCase(CreditFlexOnboardingEvents.approvedScreenView(analyticsValue))
    }

    private fun navigateBack() = action {
        trackCurveEventUseCase(CreditFlexOnboardingEvents.approvedBackButtonTap(analyticsValue))
        // Tracking runs before the event is sent, so the tap is recorded before navigation is
        // requested.
        sendEvent(CreditIblOnboardingStatusApprovedEvent.GoBack)
    }

    private fun close() = action {
        // Unlike GoBack and GoToWallet, closing records no analytics event.
        sendEvent(CreditIblOnboardingStatusApprovedEvent.Close)
    }

    private fun goToWallet() = action {
        trackCurveEventUseCase(
            CreditFlexOnboardingEvents.approvedGoToWalletButtonTap(
                analyticsValue
            )
        )
        sendEvent(CreditIblOnboardingStatusApprovedEvent.GoToWallet)
    }

    private fun load(intent: CreditIblOnboardingStatusApprovedIntent.Load) = action {
        analyticsValue = intent.analyticsValue
        // Set loading state
        setState(CreditIblOnboardingStatusApprovedState.Loading)

        // Each result maps to exactly one outcome: NoInternet gets the internet error, InvalidData
        // and ServerError share the generic error.
        when (val result = getMaxCreditGrantedUseCase()) {
            GetMaxCreditGrantedResult.NoInternet -> {
                with(PresenterExt) {
                    // Passes the failed Load intent together with Close to the shared error
                    // helper.
                    showObstructiveInternetError(intent, CreditIblOnboardingStatusApprovedIntent.Close)
                }
            }

            GetMaxCreditGrantedResult.InvalidData,
            GetMaxCreditGrantedResult.ServerError,
            -> {
                with(PresenterExt) {
                    showObstructiveGenericError(intent, CreditIblOnboardingStatusApprovedIntent.Close)
                }
            }

            is GetMaxCreditGrantedResult.Success -> {
                // Replaces Loading with Loaded carrying the granted amount; here setState takes a
                // lambda rather than a direct value.
                setState { CreditIblOnboardingStatusApprovedState.Loaded(result.maxCreditGrantedAmount) }
            }
        }
    }

    /**
     * Single entry point from the view; each intent starts its own action.
     */
    fun onAction(intent: CreditIblOnboardingStatusApprovedIntent) {
        when (intent) {
            is CreditIblOnboardingStatusApprovedIntent.Load -> load(intent)
            CreditIblOnboardingStatusApprovedIntent.GoBack -> navigateBack()
            CreditIblOnboardingStatusApprovedIntent.GoToWallet -> goToWallet()
            is CreditIblOnboardingStatusApprovedIntent.TrackScreenView -> trackScreenView(intent)
            CreditIblOnboardingStatusApprovedIntent.Close -> close()
        }
    }
}
