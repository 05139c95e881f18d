/*
 * Reads the user's market from the user-features repository and falls back to
 * UserMarketType.Unknown when the lookup fails.
 */
package com.zalvetec.gbit.usecase

import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository

class GetUserMarketUseCase(
    private val repository: UserFeaturesRepository,
) {
    suspend operator fun invoke(): UserMarketType {
        return when (val result = repository.getUserFeatures()) {
            // Both failure kinds collapse to Unknown, so no error reaches the caller.
            GetUserFeaturesResponse.NoInternet -> UserMarketType.Unknown
            GetUserFeaturesResponse.ServerError -> UserMarketType.Unknown
            is GetUserFeaturesResponse.Success -> result.features.market
        }
    }
}
