/*
 * Turns a GetRewardsProfileQuery result into RewardsProfileData, or null when the response holds
 * no user or no rewards profile.
 */
package com.zalvetec.data.user_product_profile.rewards.mapper

import com.zalvetec.data.user_product_profile.rewards.domain.RewardsProfileData
import com.zalvetec.graphql.clientOrchestrator.GetRewardsProfileQuery

class RewardsProductProfileMapper {
    fun map(getRewardsProfileQuery: GetRewardsProfileQuery.Data): RewardsProfileData? {
        val rewardsProfile = getRewardsProfileQuery.user?.rewardsProfile

        // let runs only for a non-null profile; a null accountID falls back to an empty string
        // rather than dropping the profile.
        return rewardsProfile?.let {
            RewardsProfileData(
                getRewardsProfileQuery.user?.accountID ?: "",
                rewardsProfile.enabled,
                rewardsProfile.showActiveTab
            )
        }
    }
}
