/*
 * Declares the rewards profile source: a one-shot read whose cache use the caller picks, and a
 * stream of profile results.
 */
package com.zalvetec.data.user_product_profile.rewards.repository

import com.zalvetec.data.user_product_profile.rewards.domain.GetRewardsProfileResponse
import com.zalvetec.data.user_product_profile.rewards.domain.ObserveRewardsProfileResponse
import kotlinx.coroutines.flow.Flow

interface RewardsProductProfileRepository {
    /**
     * cache decides whether a stored result may be used before asking the network.
     */
    suspend fun getRewardsProfile(cache: Boolean): GetRewardsProfileResponse

    suspend fun observeRewardsProfile(): Flow<ObserveRewardsProfileResponse>
}
