/*
 * Profile fields kept for the rewards UI: account id and two flags.
 */
package com.zalvetec.rewards.usecase

data class RewardsProfile(
    val accountId: String,
    val rewardsEnabled: Boolean,
    val showActiveTab: Boolean,
)
