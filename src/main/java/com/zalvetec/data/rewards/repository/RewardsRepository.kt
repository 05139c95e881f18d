/*
 * Declares the rewards data contract: one suspend call fetches grouped offers for an input and
 * advertising id, and another fetches pending rewards.
 */
package com.zalvetec.data.rewards.repository

import com.zalvetec.data.rewards.domain.GetGroupedOffersResponse
import com.zalvetec.data.rewards.domain.GroupedOffersInput
import com.zalvetec.data.rewards.domain.PendingRewardsResponse

interface RewardsRepository {

    suspend fun getGroupedOffersDomain(getGroupedOffersInput: GroupedOffersInput, advertisingId: String): GetGroupedOffersResponse
    suspend fun getPendingOffersDomain(): PendingRewardsResponse
}
