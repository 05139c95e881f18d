/*
 * Turns screen intents into state and one-off events. InitialInformation tracks a screen view and
 * stores the tier in a Loaded state, and RequestUpgrade later reads that tier to send the upgrade
 * event. The back and information intents only send events, so InitialInformation must come first
 * for an upgrade request to take effect.
 */
package com.zalvetec.loungeAccess.ui.request

import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.tracking.clients.lounge_tracking.LoungeTracker
import io.uniflow.android.AndroidDataFlow

internal class LoungeAccessRequestViewModel(
    private val loungeTracker: LoungeTracker,
) : AndroidDataFlow() {
    private fun initialState(minimumTier: Tier) {
        action {
            // The screen view is tracked once per InitialInformation intent, before the state is
            // set.
            loungeTracker.trackAirportLoungeUpgradeScreenView()
            setState(LoungeAccessRequestState.Loaded(minimumTier))
        }
    }

    private fun navigateBack() {
        action {
            sendEvent(LoungeAccessRequestEvent.GoBack)
        }
    }

    private fun navigateToLoungeAccessInformation() {
        action {
            sendEvent(LoungeAccessRequestEvent.OpenLoungeAccessInformation)
        }
    }

    // Runs only while the current state is Loaded
    private fun navigateToUpdateSubscription() {
        // Here it is the current Loaded state, so the tier sent is the one stored by the latest
        // InitialInformation.
        actionDispatcher.actionOn(LoungeAccessRequestState.Loaded::class) {
            loungeTracker.trackAirportLoungeUpgradeClick()
            sendEvent(LoungeAccessRequestEvent.OpenUpgradeSubscription(it.minimumTier))
        }
    }

    fun onAction(action: LoungeAccessRequestIntent) {
        when (action) {
            is LoungeAccessRequestIntent.InitialInformation -> {
                initialState(action.minimumTier)
            }
            is LoungeAccessRequestIntent.RequestUpgrade -> navigateToUpdateSubscription()
            is LoungeAccessRequestIntent.NavigateBack -> navigateBack()
            is LoungeAccessRequestIntent.NavigateToLoungesAccessInformation -> navigateToLoungeAccessInformation()
        }
    }
}
