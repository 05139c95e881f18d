/*
 * Defines the three states a pending-rewards screen can show: loading, an error given as two
 * string resources, or a total with its list of items.
 */
package com.zalvetec.rewards.ui.pending

import androidx.annotation.StringRes
import com.zalvetec.rewards.models.Total
import com.zalvetec.rewards.ui.pending.ui.PendingRewardItem
import io.uniflow.core.flow.data.UIState

sealed class PendingRewardsState : UIState() {
    object Loading : PendingRewardsState()
    /**
     * Holds resource ids, not text.
     */
    data class Error(@StringRes val title: Int, @StringRes val description: Int) :
        PendingRewardsState()

    data class Success(
        val total: Total,
        val pendingRewardItemList: List<PendingRewardItem>
    ) : PendingRewardsState()
}
