/*
 * Result of reading the rewards profile: the profile, or a single Error.
 */
package com.zalvetec.rewards.usecase

sealed class GetRewardsProductResult {
    data class Success(val rewardsProfile: RewardsProfile) : GetRewardsProductResult()
    object Error : GetRewardsProductResult()
}
