/*
 * Sealed set of actions for the reward detail screen; several share names and fields with
 * RewardDetailEvent cases, and actions without data are singleton objects.
 */
package com.zalvetec.rewards.ui.detail.business

sealed class RewardDetailIntent {

    /**
     * Same offerId payload as InitRewardDetail; only the type tells the two apart.
     */
    data class RefreshRewardDetail(val offerId: String) : RewardDetailIntent()

    data class InitRewardDetail(val offerId: String) : RewardDetailIntent()

    data class OpenWebUrl(val url: String) : RewardDetailIntent()

    object BackPressed : RewardDetailIntent()

    object ButtonReferralErrorIntent : RewardDetailIntent()

    data class ActiveOfferError(val title: Int, val description: Int) : RewardDetailIntent()

    data class ActivateOffer(val offerId: String, val offerTitle: String) : RewardDetailIntent()

    data class OpenReferral(val url: String) : RewardDetailIntent()

    object OpenUpgradeFlow : RewardDetailIntent()

    object InAppReview : RewardDetailIntent()
}
