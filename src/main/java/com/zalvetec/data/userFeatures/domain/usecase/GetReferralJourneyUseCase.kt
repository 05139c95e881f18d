/*
 * Turns the repository's user features into a referral journey, or null. On a success response its
 * journey type is mapped. No-internet and server-error responses both give null, so callers cannot
 * tell a failed fetch from a journey that maps to nothing.
 */
package com.zalvetec.data.userFeatures.domain.usecase

import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.domain.UserReferralJourneyType
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.domain.entity.referral.ReferralJourney

class GetReferralJourneyUseCase(
    private val repo: UserFeaturesRepository,
) {
    suspend operator fun invoke(): ReferralJourney? {
        // getUserFeatures is called here with its default argument, while GetUserMarketUseCase
        // passes true.
        return when (val response = repo.getUserFeatures()) {
            is GetUserFeaturesResponse.Success -> mapToNavigationParam(response.features.referralJourneyType)
            is GetUserFeaturesResponse.NoInternet -> null
            is GetUserFeaturesResponse.ServerError -> null
        }
    }

    private fun mapToNavigationParam(referralJourneyType: UserReferralJourneyType): ReferralJourney? {
        // Only GoldenTicket and Unlimited yield a journey. Disabled, Unspecified and Unknown all
        // fall to null.
        return when(referralJourneyType) {
            UserReferralJourneyType.GoldenTicket ->ReferralJourney.GOLDEN_TICKET
            UserReferralJourneyType.Unlimited -> ReferralJourney.UNLIMITED
            else -> null
        }
    }
}
