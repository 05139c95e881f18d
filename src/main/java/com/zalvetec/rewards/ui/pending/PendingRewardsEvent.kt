package com.zalvetec.rewards.ui.pending

import io.uniflow.core.flow.data.UIEvent

/**
 * This sealed class defines events can be used in the viewModel.
 */
sealed class PendingRewardsEvent : UIEvent() {
    /**
     * The fragment reacts by showing the processing bottom sheet.
     */
    object OpenProcessingRewardInformation : PendingRewardsEvent()
}
