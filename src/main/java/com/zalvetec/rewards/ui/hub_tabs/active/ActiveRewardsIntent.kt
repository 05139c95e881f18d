/*
 * Actions dispatched by the active rewards tab, including those attached to error-dialog buttons.
 */
package com.zalvetec.rewards.ui.hub_tabs.active

sealed class ActiveRewardsIntent {

    object StartTracking : ActiveRewardsIntent()

    object DownloadActiveRewards : ActiveRewardsIntent()

    data class UpdateAutoActivateOffers(
        val value: Boolean
    ) : ActiveRewardsIntent()
}
