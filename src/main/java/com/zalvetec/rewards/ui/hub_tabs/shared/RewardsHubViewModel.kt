package com.zalvetec.rewards.ui.hub_tabs.shared

import viewmodel.BaseViewModel2

class RewardsHubViewModel : BaseViewModel2() {

    /**
     * Refresh carries no data and nothing is fetched here; receivers decide.
     */
    private fun refreshInformation() = action {
        sendEvent(RewardsHubEvent.Refresh)
    }

    fun onAction(intent: RewardsHubIntent) {
        when (intent) {
            is RewardsHubIntent.RefreshInformation -> refreshInformation()
        }
    }
}
