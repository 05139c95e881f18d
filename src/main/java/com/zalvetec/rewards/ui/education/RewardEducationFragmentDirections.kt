/*
 * Holds the navigation action from the education screen to the rewards hub, as argument-free
 * directions for the nav controller.
 */
package com.zalvetec.rewards.ui.education

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.rewards.R

class RewardEducationFragmentDirections private constructor() {
  companion object {
    fun actionRewardEducationFragmentToRewardsHubFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rewardEducationFragment_to_rewardsHubFragment)
  }
}
