/*
 * Bundles a total with the list of pending reward entries.
 */
package com.zalvetec.data.rewards.domain

data class PendingRewardsDataEntity(
    val totalEntity: TotalEntity,
    val pendingRewardEntityList: List<PendingRewardEntity>
)
