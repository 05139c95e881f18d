/*
 * Maps each intent from the fragment to one navigation event, sent through the base presenter's
 * action and sendEvent. The fragment collects these events and navigates.
 */
package com.zalvetec.credit.faafs.home.inactive.ui.settings

import com.zalvetec.presenter.UnidirectionalViewPresenter

class FlexHomeInactiveSettingsViewModel : UnidirectionalViewPresenter() {
    private fun navigateBack() {
        action {
            sendEvent(FlexHomeInactiveSettingsEvent.NavigateBack)
        }
    }

    private fun navigateToTermsAndConditions() {
        action {
            sendEvent(FlexHomeInactiveSettingsEvent.NavigateToTermsAndConditions)
        }
    }

    fun onAction(intent: FlexHomeInactiveSettingsIntent) {
        // This when covers every sealed intent, so a new intent fails to compile until it is
        // routed here.
        when (intent) {
            is FlexHomeInactiveSettingsIntent.OnBack -> navigateBack()
            is FlexHomeInactiveSettingsIntent.OnTermsAndConditions -> navigateToTermsAndConditions()
        }
    }
}
