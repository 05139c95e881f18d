/*
 * Result of reading account features: either a bare failure, or success with two card feature
 * switches and the user's market.
 */
package com.zalvetec.carddetails.usecase

import com.zalvetec.data.userFeatures.domain.UserMarketType

sealed class GetAccountFeaturesResult {
    data object Failure : GetAccountFeaturesResult()
    data class Success(
        val isAccountLimitsEnabled: Boolean,
        val isViewPinEnabled: Boolean,
        val market: UserMarketType
    ) :
        GetAccountFeaturesResult()
}
