/*
 * Actions the fragment sends: download the available rewards, and start tracking.
 */
package com.zalvetec.rewards.ui.hub_tabs.available

sealed class AvailableRewardsIntent {
    object DownloadAvailableRewards : AvailableRewardsIntent()
    object StartTracking : AvailableRewardsIntent()
}
