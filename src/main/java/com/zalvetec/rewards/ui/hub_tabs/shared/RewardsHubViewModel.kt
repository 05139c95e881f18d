/*
 * Turns a RefreshInformation intent into a Refresh event sent to observers inside a uniflow
 * action, keeping no state of its own.
 */
package com.zalvetec.rewards.ui.hub_tabs.shared

import io.uniflow.android.AndroidDataFlow

class RewardsHubViewModel : AndroidDataFlow() {

    private fun refreshInformation() = action {
        sendEvent(RewardsHubEvent.Refresh)
    }

    fun onAction(intent: RewardsHubIntent) {
        when (intent) {
            is RewardsHubIntent.RefreshInformation -> refreshInformation()
        }
    }
}
