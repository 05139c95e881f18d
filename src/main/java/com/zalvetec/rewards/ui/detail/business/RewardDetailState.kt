/*
 * A sealed hierarchy of uniflow UI states for the reward detail screen, so a `when` over it can
 * cover every case. The nested sealed classes group the states for activatable and referral
 * rewards and are still RewardDetailState values.
 */
package com.zalvetec.rewards.ui.detail.business

import com.zalvetec.rewards.models.Offer
import io.uniflow.core.flow.data.UIState

sealed class RewardDetailState : UIState() {

    data class Success(val offer: Offer) : RewardDetailState()
    data class Error(val title: Int, val description: Int) : RewardDetailState()
    object Loading : RewardDetailState()

    sealed class ActivatableRewardState : RewardDetailState() {
        /**
         * The offer defaults to null, so Active can be built without one.
         */
        data class Active(val offer: Offer? = null) : ActivatableRewardState()
        data class Error(val title: Int, val description: Int) : ActivatableRewardState()
        data class Activate(val url: String, val title: String) : ActivatableRewardState()
        object Loading : ActivatableRewardState()
    }

    sealed class ReferralRewardState : RewardDetailState() {
        data class GenericReferral(val url: String) :
            ReferralRewardState()
    }
}
