/*
 * Turns welcome-screen intents into analytics calls and navigation events. OnContinue runs inside
 * action, sending NavigateToFlexHome and then tracking the CTA event. TrackScreenView only records
 * the introduction event.
 */
package com.zalvetec.credit.faafs.home.welcome.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.FlexHomeEvents
import com.zalvetec.presenter.UnidirectionalViewPresenter

class FlexHomeWelcomeViewModel(
    private val trackEvent: TrackCurveEventUseCase,
): UnidirectionalViewPresenter() {

    private fun onContinue() {
        action {
            sendEvent(FlexHomeWelcomeEvent.NavigateToFlexHome)
            trackEvent(FlexHomeEvents.flexHomeIntroductionCta)
        }
    }

    fun onAction(intent: FlexHomeWelcomeIntent) {
        when (intent) {
            FlexHomeWelcomeIntent.OnContinue -> onContinue()
            // Screen-view tracking calls trackEvent directly and does not go through the action
            // block.
            FlexHomeWelcomeIntent.TrackScreenView -> trackEvent(FlexHomeEvents.flexHomeIntroduction)
        }
    }
}
