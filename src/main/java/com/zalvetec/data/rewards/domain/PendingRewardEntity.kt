/*
 * Describes one pending reward: merchant, optional date, current amount, optional original amount
 * and status.
 */
package com.zalvetec.data.rewards.domain

data class PendingRewardEntity(
    val merchantName: String,
    val pendingDate: String?,
    val amountEntity: AmountEntity,
    val originalAmountEntity: AmountEntity?,
    val status: PendingRewardsStatusEntity
)
