/*
 * Reads the user's features from the repository and returns their market type, or Unknown when the
 * features cannot be loaded.
 */
package com.britenix.curve.v2.wallet.usecases

import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository

class GetFeatureUserMarketUseCase(
    private val repo: UserFeaturesRepository,
){
    suspend operator fun invoke(): UserMarketType {
        // NoInternet and ServerError both become Unknown, so callers cannot tell these failures
        // apart from a real Unknown market.
        return when (val response = repo.getUserFeatures()) {
            GetUserFeaturesResponse.NoInternet,
            GetUserFeaturesResponse.ServerError -> UserMarketType.Unknown
            is GetUserFeaturesResponse.Success -> response.features.market
        }
    }
}
