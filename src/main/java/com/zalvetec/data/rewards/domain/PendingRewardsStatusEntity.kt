/*
 * Closed set of pending-reward states; being sealed with object cases, a when over them can be
 * exhaustive.
 */
package com.zalvetec.data.rewards.domain

sealed class PendingRewardsStatusEntity {
    object PENDING : PendingRewardsStatusEntity()
    object PROCESSING : PendingRewardsStatusEntity()
    object PAID : PendingRewardsStatusEntity()
    object INVALID : PendingRewardsStatusEntity()
    object UNKNOWN : PendingRewardsStatusEntity()
}
