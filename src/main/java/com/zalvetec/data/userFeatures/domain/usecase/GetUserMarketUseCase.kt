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
        // Both failure cases become Unknown, so a market is always returned.
        val type = when(val response = userFeaturesRepository.getUserFeatures(true)) {
            GetUserFeaturesResponse.NoInternet ->  UserMarketType.Unknown
            GetUserFeaturesResponse.ServerError -> UserMarketType.Unknown
            is GetUserFeaturesResponse.Success -> response.features.market
        }

        // Stored on every call, so a failed fetch overwrites any earlier stored market with
        // Unknown's string value.
        applicationPreferences.userMarketType = type.stringValue

        return type
    }
}
