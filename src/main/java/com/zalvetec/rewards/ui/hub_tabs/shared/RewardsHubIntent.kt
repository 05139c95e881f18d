/*
 * Intents passed to RewardsHubViewModel.onAction; only a refresh exists.
 */
package com.zalvetec.rewards.ui.hub_tabs.shared

sealed class RewardsHubIntent {
    object RefreshInformation : RewardsHubIntent()
}
