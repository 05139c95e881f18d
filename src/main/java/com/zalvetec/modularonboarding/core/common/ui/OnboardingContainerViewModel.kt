package com.zalvetec.modularonboarding.core.common.ui

import android.net.Uri
import viewmodel.BaseViewModel2

class OnboardingContainerViewModel : BaseViewModel2() {

    /**
     * Re-emits the uri as a one-shot event inside action, null included, without inspecting it.
     */
    private fun onUriReceived(uri: Uri?) {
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
