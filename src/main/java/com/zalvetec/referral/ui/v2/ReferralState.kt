/*
 * Represents the referral screen as one of three states: loading, error, or success carrying link,
 * terms and share text.
 */
package com.zalvetec.referral.ui.v2

sealed class ReferralState {
    data object Loading : ReferralState()
    data object Error : ReferralState()
    data class Success(
        val isUK: Boolean,
        val referralLink: String,
        val referralTerms: String,
        val socialShareTitle: String,
        val socialShareBody: String
    ) : ReferralState()
}
