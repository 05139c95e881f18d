/*
 * Turns screen intents into analytics tracking and one-way navigation events. onAction routes each
 * intent to a private handler, and each handler does its work inside action. Each of the three
 * button handlers first tracks its tap event through the use case and then sends the matching
 * navigation event. The value from TrackScreenView is stored and reused in every later button
 * event, so the screen view should arrive first.
 */
package com.zalvetec.credit.ibl.onboardingstatus.notenoughdata.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CreditIblOnboardingStatusNotEnoughDataViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

    /**
     * Set only by trackScreenView; button events handled before it carry this initial value.
     */
    private var analyticsValue: String = ""

    private fun close() {
        action {
            trackCurveEventUseCase(CreditFlexOnboardingEvents.notEnoughDataCloseButtonTap(analyticsValue))
            sendEvent(CreditIblOnboardingStatusNotEnoughDataEvent.Close)
        }
    }

    private fun linkAnotherAccount() {
        action {
            trackCurveEventUseCase(CreditFlexOnboardingEvents.notEnoughDataLinkAnotherAccountButtonTap(analyticsValue))
            sendEvent(CreditIblOnboardingStatusNotEnoughDataEvent.LinkAnotherAccount)
        }
    }

    private fun navigateBack() {
        action {
            trackCurveEventUseCase(CreditFlexOnboardingEvents.notEnoughDataBackButtonTap(analyticsValue))
            sendEvent(CreditIblOnboardingStatusNotEnoughDataEvent.GoBack)
        }
    }

    private fun trackScreenView(intent: CreditIblOnboardingStatusNotEnoughDataIntent.TrackScreenView) {
        action {
            // Stored before tracking, so the screen-view event and later button taps carry the
            // same value.
            analyticsValue = intent.analyticsValue
            trackCurveEventUseCase(CreditFlexOnboardingEvents.notEnoughDataScreenView(analyticsValue))
        }
    }

    fun onAction(intent: CreditIblOnboardingStatusNotEnoughDataIntent) {
        when (intent) {
            is CreditIblOnboardingStatusNotEnoughDataIntent.TrackScreenView -> trackScreenView(intent)
            CreditIblOnboardingStatusNotEnoughDataIntent.GoBack -> navigateBack()
            CreditIblOnboardingStatusNotEnoughDataIntent.Close -> close()
            CreditIblOnboardingStatusNotEnoughDataIntent.LinkAnotherAccount -> linkAnotherAccount()
        }
    }
}
