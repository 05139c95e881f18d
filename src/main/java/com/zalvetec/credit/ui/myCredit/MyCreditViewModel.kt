/*
 * Drives the credit screen. Each load action first emits its loading state and then the state
 * mapped from its use case result. The navigation methods send one-off events. Tab changes, screen
 * views and back taps only send analytics.
 */
package com.zalvetec.credit.ui.myCredit

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditBetaEvents
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.credit.usecase.GetCreditSummaries
import com.zalvetec.credit.usecase.GetCreditTerms

import io.uniflow.android.AndroidDataFlow

class MyCreditViewModel(
    private val getCreditSummaries: GetCreditSummaries,
    private val getCreditTerms: GetCreditTerms,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val appConfigurations: AppConfigurations
) : AndroidDataFlow() {

    fun loadSummaries() {
        action {
            setState(MyCreditState.ListLoadLoadingState)
            // The loading state is set before the use case runs, so the view shows progress until
            // the mapped result replaces it.
            setState(getCreditSummaries().toUiState())
        }
    }

    fun loadAvailableCredit() {
        action {
            setState(MyCreditState.AvailableCreditLoadingState)
            // Follows the same loading-then-result order as loadSummaries, using the
            // available-credit states.
            setState(getCreditTerms().toUiState())
        }
    }

    fun onTabSelected(selectedTabPosition: Int) {
        // Position 0 tracks the outstanding tab and position 1 the completed tab; any other
        // position sends nothing.
        when (selectedTabPosition) {
            0 -> trackCurveEventUseCase.invoke(CreditBetaEvents.myCreditTabOutstandingButtonTap)
            1 -> trackCurveEventUseCase.invoke(CreditBetaEvents.myCreditTabCompletedButtonTap)
            else -> {} // No tracking needed
        }
    }

    fun goToLoanDetails(transactionId: String) {
        action {
            sendEvent(MyCreditEvent.GoToLoanDetails(transactionId))
        }
    }

    fun goToContactSupport() {
        action {
            // The tap is tracked before the event carrying the configured support resource is
            // sent.
            trackCurveEventUseCase(CreditBetaEvents.myCreditContactSupportButtonTap)
            sendEvent(
                MyCreditEvent.ContactSupport(
                    appConfigurations.configs.webResources.creditContactSupport
                )
            )
        }
    }

    fun trackMyCreditScreen() {
        trackCurveEventUseCase(CreditBetaEvents.myCreditScreenView)
    }

    fun trackMyCreditTapBack() {
        trackCurveEventUseCase(CreditBetaEvents.myCreditBackButtonTap)
    }
}
