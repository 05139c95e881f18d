package com.zalvetec.wallet.payment.banner.ui

import com.zalvetec.data.userFeatures.domain.UserReferralJourneyType
import com.zalvetec.domain.entity.referral.ReferralJourney

private const val TAG = "BannerViewModel"

/**
 * Only GoldenTicket and Unlimited map to a journey; any other type gives null.
 */
private fun UserReferralJourneyType.toReferralJourney(): ReferralJourney? {
    return when (this) {
        UserReferralJourneyType.GoldenTicket -> ReferralJourney.GOLDEN_TICKET
        UserReferralJourneyType.Unlimited -> ReferralJourney.UNLIMITED
        else -> null
    }
}
