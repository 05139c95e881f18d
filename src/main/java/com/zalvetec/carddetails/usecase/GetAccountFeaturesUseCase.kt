/*
 * Turns the user-features repository response into an account-features result. It reads the two
 * card feature switches and the market from a successful response, and it collapses network and
 * server errors into one failure.
 */
package com.zalvetec.carddetails.usecase

import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository

class GetAccountFeaturesUseCase(
    private val repository: UserFeaturesRepository,
) {
    /**
     * A successful response with a null flag set is not treated as a failure; it still returns
     * success and keeps the response's market.
     */
    suspend operator fun invoke(): GetAccountFeaturesResult =
        when (val response = repository.getUserFeatures()) {
            is GetUserFeaturesResponse.Success -> response.features.features?.let { features ->
                GetAccountFeaturesResult.Success(
                    isAccountLimitsEnabled = features.curveCardViewAccountLimitsEnabled,
                    isViewPinEnabled = features.curveCardViewPinEnabled,
                    market = response.features.market
                )
            } ?: GetAccountFeaturesResult.Success(
                // Without feature flags both features stay enabled
                isAccountLimitsEnabled = true,
                isViewPinEnabled = true,
                market = response.features.market
            )

            // Callers of this use case cannot tell a lost connection from a server error.
            GetUserFeaturesResponse.NoInternet,
            GetUserFeaturesResponse.ServerError -> GetAccountFeaturesResult.Failure
        }
}
