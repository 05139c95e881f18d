/*
 * Chooses which IxsafenProvider a journey uses. The US doc-and-selfie journey maps straight to US
 * without any repository call. Every other journey asks UserFeaturesRepository for the user's
 * market and picks US only when that market is US. A failed lookup falls back to UNSPECIFIED
 * instead of failing, so callers always get a provider.
 */
package com.zalvetec.onboarding_v2.docandselfie.domain.usecase

import com.zalvetec.core.logs.LOG
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.IxsafenProvider

class IxsafenProviderUseCase(
    private val repository: UserFeaturesRepository,
) {
    private companion object {
        const val TAG = "IxsafenProviderUseCase"
    }

    suspend operator fun invoke(journey: Journey): IxsafenProvider = when (journey) {
        Journey.US_DOC_AND_SELFIE -> {
            // let only orders the log before yielding the provider; whatever LOG.i returns is
            // discarded.
            LOG.i("$TAG: Using Journey: ${journey.name} to determine Ixsafen Region").let {
                IxsafenProvider.US
            }
        }
        else -> {
            val response = repository.getUserFeatures()
            when (response) {
                is GetUserFeaturesResponse.Success -> {
                    val market = response.features.market
                    LOG.i("$TAG: Using UserMarket: $market to determine Ixsafen Region").let {
                        if (market == UserMarketType.US) IxsafenProvider.US
                        else IxsafenProvider.UNSPECIFIED
                    }
                }

                // This when produces the result and has no else, so it must stay exhaustive: any
                // new response variant has to be handled here.
                GetUserFeaturesResponse.NoInternet,
                GetUserFeaturesResponse.ServerError,
                -> {
                    LOG.w("$TAG: Failed to get UserMarket to determine Ixsafen Region, falling back to Unspecified").let {
                        IxsafenProvider.UNSPECIFIED
                    }
                }

            }

        }
    }
}
