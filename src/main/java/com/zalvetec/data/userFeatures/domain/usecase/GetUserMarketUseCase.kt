/*
 * Reads the user's market from the repository's features and stores its code string in application
 * preferences before returning it. Both failure responses return Unknown and leave the stored
 * value unchanged.
 */
package com.zalvetec.data.userFeatures.domain.usecase

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository

class GetUserMarketUseCase(
    private val userFeaturesRepository: UserFeaturesRepository,
    private val applicationPreferences: ApplicationPreferences
) {
    suspend operator fun invoke(): UserMarketType {
        val response = userFeaturesRepository.getUserFeatures(true)
        // Each error collapses to Unknown, the same constant that fromStringValue gives for an
        // unmatched code.
        val type = when(response) {
            GetUserFeaturesResponse.NoInternet ->  UserMarketType.Unknown
            GetUserFeaturesResponse.ServerError -> UserMarketType.Unknown
            is GetUserFeaturesResponse.Success -> response.features.market
        }

        // Stored only after a successful fetch, so a failed fetch keeps any earlier stored
        // market.
        if (response is GetUserFeaturesResponse.Success) {
            // For US this writes "MARKET_US", which fromStringValue maps back to US. A success
            // that carries Unknown still overwrites the stored value with "MARKET_UNKNOWN".
            applicationPreferences.userMarketType = type.stringValue
        }

        return type
    }
}
