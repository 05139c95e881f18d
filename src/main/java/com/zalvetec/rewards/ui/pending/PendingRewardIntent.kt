package com.zalvetec.rewards.ui.pending

import com.zalvetec.rewards.ui.pending.ui.PendingRewardItem

/**
 * This sealed class defines intentions that can be utilized in the viewModel.
 */
sealed class PendingRewardIntent {
    object DownloadPendingRewards : PendingRewardIntent()
    /**
     * Carries the list item tapped in the adapter's click listener.
     */
    data class OpenPendingRewardsProcessingBottomSheet(val item: PendingRewardItem) :
        PendingRewardIntent()
}
