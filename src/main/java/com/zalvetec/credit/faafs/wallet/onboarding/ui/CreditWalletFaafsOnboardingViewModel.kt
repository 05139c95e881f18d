/*
 * Turns two UI intents into analytics tracking and, for the start intent, a fresh flex-state
 * lookup that decides which onboarding screen to open. onAction dispatches each intent to a
 * handler that runs inside action. The start tap is tracked before the state is fetched, so the
 * tap is recorded even when no navigation follows.
 */
package com.zalvetec.credit.faafs.wallet.onboarding.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.credit.ibl.common.model.FlexUserState
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CreditWalletFaafsOnboardingViewModel(
    private val getFlexStateUseCase: GetFlexStateUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {
    fun onAction(intent: CreditWalletFaafsOnboardingIntent) {
        when (intent) {
            CreditWalletFaafsOnboardingIntent.StartToFlex -> onStartToFlex()
            CreditWalletFaafsOnboardingIntent.TrackScreenView -> onTrackScreenView()
        }
    }

    private fun onStartToFlex() = action {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsWalletStartOnboardingTap)

        // The state is requested with cache = false. Only the two onboarding states send a
        // navigation event, and any other state leaves the screen unchanged.
        when (getFlexStateUseCase(cache = false)) {
            is FlexUserState.Faafs.Onboarding -> {
                sendEvent(CreditWalletFaafsOnboardingEvent.NavigateToFaafsOnboarding)
            }
            is FlexUserState.FaafsCreditBins.Onboarding -> {
                sendEvent(CreditWalletFaafsOnboardingEvent.NavigateToCreditBinsOnboarding)
            }
            else -> Unit
        }
    }

    private fun onTrackScreenView() = action {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsWalletOnboardingScreenView)
    }
}
