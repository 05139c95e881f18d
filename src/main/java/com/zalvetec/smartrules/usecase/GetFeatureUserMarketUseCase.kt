/*
 * Reduces the user feature response to the market type alone. A server error or missing connection
 * is not surfaced to callers but collapses into the unknown market value.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository

class GetFeatureUserMarketUseCase(private val repository: UserFeaturesRepository) {
	suspend operator fun invoke(): UserMarketType {
		return when (val response = repository.getUserFeatures()) {
			is GetUserFeaturesResponse.Success -> response.features.market
			GetUserFeaturesResponse.ServerError,
			GetUserFeaturesResponse.NoInternet -> UserMarketType.Unknown
		}
	}
}
