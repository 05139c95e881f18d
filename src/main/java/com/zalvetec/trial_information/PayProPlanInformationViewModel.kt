/*
 * Maps each screen intent to a handler that, inside the presenter's action block, records an
 * analytics event, sends a navigation event, or both. Screen view only tracks and back only
 * navigates. Upgrade and dismiss track their button tap first and then send their event.
 */
package com.zalvetec.trial_information

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.subscription.PayProTrialEvents
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class PayProPlanInformationViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {

    fun onAction(action: PayProPlanInformationIntent) {
        when (action) {
            is PayProPlanInformationIntent.TrackScreenView -> onTrackScreenView()
            is PayProPlanInformationIntent.NavigateBack -> onNavigateBack()
            is PayProPlanInformationIntent.RequestUpgrade -> onRequestUpgrade()
            is PayProPlanInformationIntent.Dismiss -> onDismiss()
        }
    }

    private fun onTrackScreenView() {
        action {
            trackCurveEventUseCase(PayProTrialEvents.upgradePromotionScreen)
        }
    }

    private fun onNavigateBack() {
        action {
            sendEvent(PayProPlanInformationEvent.GoBack)
        }
    }

    private fun onRequestUpgrade() {
        action {
            // Tracking runs before sendEvent within the same action block, so the tap is recorded
            // before navigation is requested.
            trackCurveEventUseCase(PayProTrialEvents.upgradePromotionContinueButtonTap)
            sendEvent(PayProPlanInformationEvent.OpenUpgradeSubscription)
        }
    }

    private fun onDismiss() {
        action {
            trackCurveEventUseCase(PayProTrialEvents.upgradePromotionDismissButtonTap)
            // Dismissing sends CloseWithSuccess, not the plain GoBack used by NavigateBack.
            sendEvent(PayProPlanInformationEvent.CloseWithSuccess)
        }
    }
}
