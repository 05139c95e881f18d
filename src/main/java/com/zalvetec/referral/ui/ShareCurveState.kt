/*
 * Holds everything the referral sharing screen renders as one immutable uniflow UIState value.
 */
package com.zalvetec.referral.ui

import io.uniflow.core.flow.data.UIState

/**
 * Equality is structural, so states with identical field values compare equal.
 */
internal data class ShareCurveState(
    val title: String,
    val subtitle: String,
    val screenIllustration: Int,
    val referralLink: String,
    val termsAndConditions: String,
    val infoSheet: ReferralInfo,
    val socialShare: ReferralShare,
    val referralType: ReferralType,
    val successfulReferrals: String,
    val showSuccessfulReferralsView: Boolean
) : UIState()
