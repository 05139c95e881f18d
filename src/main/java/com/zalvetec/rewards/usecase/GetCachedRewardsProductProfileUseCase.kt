/*
 * Fetches the rewards profile from the repository and reduces the response to a two-way result: on
 * success, the account id, enabled flag and active-tab flag are copied into a RewardsProfile;
 * otherwise the result is Error.
 */
package com.zalvetec.rewards.usecase

import com.zalvetec.data.user_product_profile.rewards.domain.GetRewardsProfileResponse
import com.zalvetec.data.user_product_profile.rewards.repository.RewardsProductProfileRepository

class GetCachedRewardsProductProfileUseCase(
    private val rewardsProductProfileRepository: RewardsProductProfileRepository,
) {

    suspend operator fun invoke(): GetRewardsProductResult {
        // The literal true is the repository call's only argument.
        return when (val response = rewardsProductProfileRepository.getRewardsProfile(true)) {
            // Both failure kinds collapse into the single Error, so callers cannot tell a missing
            // connection from a server fault.
            GetRewardsProfileResponse.NoInternet, GetRewardsProfileResponse.ServerError -> GetRewardsProductResult.Error
            is GetRewardsProfileResponse.Success -> GetRewardsProductResult.Success(
                rewardsProfile = RewardsProfile(
                    accountId = response.data.accountId,
                    rewardsEnabled = response.data.enabled,
                    showActiveTab = response.data.showActiveTab,
                ),
            )
        }
    }
}
