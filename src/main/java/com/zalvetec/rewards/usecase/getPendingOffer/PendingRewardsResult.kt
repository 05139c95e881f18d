/*
 * Outcome of the pending-rewards load: server failure, no connectivity, or the mapped rewards
 * data.
 */
package com.zalvetec.rewards.usecase.getPendingOffer

import com.zalvetec.rewards.models.PendingRewardsData

sealed class PendingRewardsResult {
    object ServerError : PendingRewardsResult()
    object NoInternet : PendingRewardsResult()
    data class Success(val pendingRewardsData: PendingRewardsData) : PendingRewardsResult()
}
