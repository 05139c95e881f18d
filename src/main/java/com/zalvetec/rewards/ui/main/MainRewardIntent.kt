/*
 * Intents for MainRewardsViewModel.onAction; Initial asks it to choose the start screen.
 */
package com.zalvetec.rewards.ui.main

sealed class MainRewardIntent {
    object Initial : MainRewardIntent()
}
