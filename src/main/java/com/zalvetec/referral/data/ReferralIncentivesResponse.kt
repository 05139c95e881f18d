/*
 * Models a referral incentives load as one of two failure kinds or the full Success payload.
 */
package com.zalvetec.referral.data

import com.zalvetec.drawables.CurveIllustrationEnum
import com.zalvetec.referral.ReferralType

sealed class ReferralIncentivesResponse {
    /**
     * Returned when the call fails or the result carries no incentives.
     */
    object FailedConnection : ReferralIncentivesResponse()
    /**
     * Returned when the call reports no internet connection.
     */
    object NoInternet : ReferralIncentivesResponse()
    /**
     * invitedMobileNumber and joinedMobileNumber hold number hashes, not raw numbers.
     */
    data class Success(
        val title: String,
        val subtitle: String,
        val image: CurveIllustrationEnum?,
        val info: ReferralInfoResponse,
        val referralLink: String,
        val referralTermsOfServiceLink: String,
        val socialShare: ReferralShareResponse,
        val referralType: ReferralType,
        val cashBackOffer: CashBackOfferResponse,
        val referralInvitations: ReferralInvitationResponse,
        val remainingInvites: Int,
        val invitedMobileNumber: List<String>,
        val joinedMobileNumber: List<String>
    ) : ReferralIncentivesResponse()
}
