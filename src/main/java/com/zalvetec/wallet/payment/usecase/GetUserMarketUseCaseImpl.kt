/*
 * Resolves the user's market by fetching user features from the repository and mapping the feature
 * market type onto the user API's Market, falling back to Market.Unknown when none can be
 * determined.
 */
package com.zalvetec.wallet.payment.usecase

import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.user.api.model.Market
import com.zalvetec.user.api.usecase.GetUserMarketUseCase

class GetUserMarketUseCaseImpl(
    private val userFeaturesRepository: UserFeaturesRepository,
) : GetUserMarketUseCase {

    override suspend fun invoke(fromCache: Boolean): Market {
        return when (val response = userFeaturesRepository.getUserFeatures(fromCache)) {
            // Both failure responses return Market.Unknown instead of signalling an error.
            GetUserFeaturesResponse.NoInternet -> Market.Unknown
            GetUserFeaturesResponse.ServerError -> Market.Unknown
            is GetUserFeaturesResponse.Success -> when (response.features.market) {
                UserMarketType.EEA -> Market.EEA
                UserMarketType.UK -> Market.UK
                UserMarketType.US -> Market.US
                // Unspecified and Unknown both map to Market.Unknown, so callers cannot tell them
                // apart.
                UserMarketType.Unspecified -> Market.Unknown
                UserMarketType.Unknown -> Market.Unknown
            }
        }
    }
}
