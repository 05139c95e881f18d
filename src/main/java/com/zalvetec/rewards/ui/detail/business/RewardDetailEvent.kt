/*
 * Sealed set of one-shot uniflow UI events for the reward detail screen; each case carries only
 * the values the view needs to act on it.
 */
package com.zalvetec.rewards.ui.detail.business

import io.uniflow.core.flow.data.UIEvent

sealed class RewardDetailEvent: UIEvent() {
    data class NavigateBack(val shouldRefresh: Boolean) : RewardDetailEvent()
    data class OpenWebUrl(val url: String) : RewardDetailEvent()
    data class SuccessDialog(val title: String) : RewardDetailEvent()
    data class OpenReferralEvent(val url: String) : RewardDetailEvent()
    data class NavigateToUpgradeFlow(val analyticsEvent: String) : RewardDetailEvent()
    data class Error(val title: Int, val description: Int)  : RewardDetailEvent()
    /**
     * A singleton object, since this event carries no data.
     */
    object StartInAppReview : RewardDetailEvent()
}
