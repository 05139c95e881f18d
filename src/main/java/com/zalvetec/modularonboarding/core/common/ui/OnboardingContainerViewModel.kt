/*
 * Relays a Uri received with a new intent, via onAction, into an
 * OnboardingContainerEvent.OnUriReceived event, keeping no state of its own.
 */
package com.zalvetec.modularonboarding.core.common.ui

import android.net.Uri
import io.uniflow.android.AndroidDataFlow

class OnboardingContainerViewModel : AndroidDataFlow() {

    private fun onUriReceived(uri: Uri?) {
        // sendEvent is called inside a uniflow action block, which is the scope that emits events
        // to observers.
        action {
            sendEvent(OnboardingContainerEvent.OnUriReceived(uri))
        }
    }

    fun onAction(intent: OnboardingContainerIntent) {
        when (intent) {
            is OnboardingContainerIntent.OnNewIntentWithUriReceived -> onUriReceived(intent.uri)
        }
    }
}
