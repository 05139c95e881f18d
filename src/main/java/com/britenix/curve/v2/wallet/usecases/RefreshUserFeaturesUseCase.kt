/*
 * Calls getUserFeatures with false and reduces the response to a result. NoInternet and
 * ServerError both become Failure. Any data in a Success response is discarded, so callers learn
 * only whether the call succeeded.
 */
package com.britenix.curve.v2.wallet.usecases

import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository

class RefreshUserFeaturesUseCase(
    private val repo: UserFeaturesRepository
) {
    suspend operator fun invoke(): RefreshUserFeaturesResult = when (repo.getUserFeatures(false)) {
        GetUserFeaturesResponse.NoInternet,
        GetUserFeaturesResponse.ServerError -> RefreshUserFeaturesResult.Failure
        is GetUserFeaturesResponse.Success -> RefreshUserFeaturesResult.Success
    }
}
