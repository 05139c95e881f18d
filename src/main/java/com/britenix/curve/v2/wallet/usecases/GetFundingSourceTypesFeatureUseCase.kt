/*
 * Fetches the user's features from the repository without using its cache, and returns the funding
 * source types listed in a successful response.
 */
package com.britenix.curve.v2.wallet.usecases

import com.zalvetec.data.userFeatures.domain.FundingSourceType
import com.zalvetec.data.userFeatures.domain.FundingSourceType.AddCard
import com.zalvetec.data.userFeatures.domain.FundingSourceType.Status.Available
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse.NoInternet
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse.ServerError
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse.Success
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository

class GetFundingSourceTypesFeatureUseCase(
    private val repo: UserFeaturesRepository,
) {
    suspend operator fun invoke(): List<FundingSourceType> =
        when (val response = repo.getUserFeatures(useCache = false)) {
            // Both failure responses fall back to a single AddCard entry with Available status, so
            // callers still get a list when there is no network or the server fails.
            NoInternet,
            ServerError,
            -> listOf(AddCard(Available))

            is Success -> response.features.fundingSourceTypes
        }
}
