/*
 * Reads user features from the repository and reduces them to the currency-change flag. Any
 * no-internet or server error becomes Failure.
 */
package com.zalvetec.fundingSource.details.main.usecase

import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository

class GetFeatureChangeCurrencyUseCase(
    private val userFeaturesRepository: UserFeaturesRepository
) {
    suspend operator fun invoke(): GetFeatureChangeCurrencyResult {
        return when (val response = userFeaturesRepository.getUserFeatures()) {
            is GetUserFeaturesResponse.Success -> {
                // When the features or the flag are absent, the feature counts as enabled, so a
                // successful response turns it off only by an explicit false.
                val changeFundingCardCurrencyEnabled = response.features.features
                    ?.fundingCardDisplayCurrencyEnabled
                    ?: true
                GetFeatureChangeCurrencyResult.Success(
                    changeFundingCardCurrencyEnabled = changeFundingCardCurrencyEnabled
                )
            }
            GetUserFeaturesResponse.NoInternet,
            GetUserFeaturesResponse.ServerError -> GetFeatureChangeCurrencyResult.Failure
        }
    }
}
