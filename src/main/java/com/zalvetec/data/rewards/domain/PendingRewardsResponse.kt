/*
 * Result of a pending-rewards load: wrapped data on success, otherwise a no-internet or
 * server-error case.
 */
package com.zalvetec.data.rewards.domain

sealed class PendingRewardsResponse {
    data class Success(val pendingRewardsDataEntity: PendingRewardsDataEntity) :
        PendingRewardsResponse()

    object NoInternet : PendingRewardsResponse()
    object ServerError : PendingRewardsResponse()
}
