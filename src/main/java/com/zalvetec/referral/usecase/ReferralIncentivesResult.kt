/*
 * Models the outcome of loading referral incentives as either a Success carrying all values or one
 * of two failure singletons.
 */
package com.zalvetec.referral.usecase

import com.zalvetec.referral.ReferralType

sealed class ReferralIncentivesResult {
    /**
     * Every field here is non-null, so a Success cannot stand for a partial result.
     */
    data class Success(
        val title: String,
        val subtitle: String,
        val image: Int,
        val info: ReferralInfoResult,
        val referralLink: String,
        val referralTermsOfServiceLink: String,
        val socialShare: ReferralShareResult,
        val referralType: ReferralType,
        val cashBackOffer: CashBackOfferResult,
        val referralInvitations: ReferralInvitationResult,
        val remainingInvites: Int,
        val invitedMobileNumber: InvitedMobilePhones,
        val joinedMobileNumber: JoinedMobilePhones
    ) : ReferralIncentivesResult()

    /**
     * ServerError and NoInternet carry no data, so callers tell them apart with `is` checks or
     * identity.
     */
    object ServerError : ReferralIncentivesResult()
    object NoInternet : ReferralIncentivesResult()
}
